// Stand-in for androidx's Fragment: a piece of screen that a FragmentManager puts into an
// activity's container; k() its context, g() its activity, j() its manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** Set by the base C() and H(), as the lifecycle expects of overrides. */
    public boolean F;

    FragmentActivity activity;
    FragmentManager manager;
    String tag;
    int containerId;
    View view;

    /** The host activity as context; null while not attached. */
    public Context k() {
        return activity;
    }

    /** The host activity; null while not attached. */
    public FragmentActivity g() {
        return activity;
    }

    /** The manager that shows this fragment. */
    public FragmentManager j() {
        return manager;
    }

    public String getTag() {
        return tag;
    }

    public final String getString(int resId) {
        // When detached, activity is null and this throws NullPointerException, whereas androidx's
        // getString throws IllegalStateException.
        return activity.getString(resId);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the fragment's view goes away. */
    public void C() {
        F = true;
    }

    /** Called on every resume of the shown fragment. */
    public void H() {
        F = true;
    }
}
