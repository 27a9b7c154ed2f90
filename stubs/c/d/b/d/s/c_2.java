// Stand-in for material's BottomSheetDialog: a dialog whose content sits in a sheet container
// with the app's id design_bottom_sheet.
package c.d.b.d.s;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A plain dialog with no dragging, collapsing or slide-up animation, unlike material's bottom
 * sheet.
 */
public class c_2 extends Dialog {

    final FrameLayout sheet;

    public c_2(Context context, int theme) {
        super(context, theme);
        sheet = new FrameLayout(getContext());
        sheet.setId(context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName()));
        super.setContentView(sheet);
    }

    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
    }
}
