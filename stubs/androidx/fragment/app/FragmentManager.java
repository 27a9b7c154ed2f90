// Stand-in for androidx's FragmentManager: puts a fragment's view into a container view of its
// activity, replacing the fragment shown there before.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    final FragmentActivity activity;
    final List<Fragment> shown = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows f in the container: the fragment shown there gets C() and is detached, f is attached,
     * its view added, and it gets H() when the activity is resumed.
     */
    public void replace(int containerId, Fragment f) {
        // This works at once, with no transaction; in androidx, replace belongs to a
        // FragmentTransaction that runs only after commit.
        ViewGroup container = activity.findViewById(containerId);
        for (Fragment old : shown.toArray(new Fragment[0])) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        add(f, null);
        f.containerId = containerId;
        f.view = f.onCreateView(activity.getLayoutInflater(), container, null);
        if (f.view != null) {
            container.addView(f.view);
        }
        shown.add(f);
        if (activity.resumed) {
            f.H();
        }
    }

    /** Attaches f under tag without a container (sheets that show their own dialog). */
    public void add(Fragment f, String tag) {
        f.activity = activity;
        f.manager = this;
        f.tag = tag;
    }

    void remove(Fragment f) {
        shown.remove(f);
        if (f.view != null) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
            f.view = null;
        }
        f.C();
        f.activity = null;
        f.manager = null;
    }
}
