// Stand-in for material's BottomSheetBehavior: H(view) is the one behavior of a sheet view,
// which keeps the state and flags that it is given.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {

    public boolean x;
    public int state;
    public boolean j;

    /**
     * Keeps the behavior in the view's tag and never throws, unlike material, which reads it from
     * the view's layout params.
     */
    public static BottomSheetBehavior H(View view) {
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            view.setTag(new BottomSheetBehavior());
        }
        return (BottomSheetBehavior) view.getTag();
    }

    /** Sets the state (3 expanded). */
    public void L(int state) {
        this.state = state;
    }

    public void J(boolean j) {
        this.j = j;
    }
}
