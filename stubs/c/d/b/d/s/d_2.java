// Stand-in for material's BottomSheetDialogFragment: show() builds the dialog (b0), puts the
// fragment's view (B, then L) into it and shows it; the fragment hears its cancel and dismiss.
package c.d.b.d.s;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class d_2 extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /** Dialog style. */
    public int a0;
    /** Dialog theme; 0 for the default one. */
    public int b0;

    Dialog dialog;

    /** onCreate. */
    public void A(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void L(View view, Bundle savedInstanceState) {
    }

    /** onCreateDialog. */
    public Dialog b0(Bundle savedInstanceState) {
        return new c_2(k(), b0);
    }

    /**
     * Runs the create, dialog, view and view-created steps at once, with no saved state; the real
     * fragment commits a transaction and runs them later through its lifecycle.
     */
    public void show(FragmentManager manager, String tag) {
        manager.add(this, tag);
        A(null);
        dialog = b0(null);
        ViewGroup container = dialog instanceof c_2 ? ((c_2) dialog).sheet : null;
        View view = B(dialog.getLayoutInflater(), container, null);
        if (view != null) {
            dialog.setContentView(view);
            L(view, null);
        }
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /** dismiss. */
    public void e0() {
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        C();
    }
}
