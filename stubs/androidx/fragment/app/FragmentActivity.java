// Stand-in for androidx's FragmentActivity: an activity whose FragmentManager shows fragments in
// its container views and passes resume and destroy on to them.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    final FragmentManager fragments = new FragmentManager(this);
    boolean resumed;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment f : fragments.shown) {
            f.H();
        }
    }

    @Override
    protected void onPause() {
        // Fragments get no pause call here, though FragmentActivity passes onPause on to its
        // fragments.
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Fragment f : fragments.shown.toArray(new Fragment[0])) {
            fragments.remove(f);
        }
        super.onDestroy();
    }
}
