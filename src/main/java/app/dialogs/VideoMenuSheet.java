/*
 * Shows four buttons and reports the chosen one to an ActionListener as an int code when the sheet
 * is dismissed. L stores a code in selectedAction for the tapped view and then calls e0();
 * onDismiss passes the stored value to the listener. b0 adds a show listener that adjusts the
 * BottomSheetBehavior of the design_bottom_sheet frame and passes true to x and J.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.d.b.d.s.c_2;
import c.d.b.d.s.d_2;

import com.deluxe.triller.video.downloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class VideoMenuSheet extends d_2 {

    public ActionListener listener;
    /**
     * Codes are 10 for share, 11 for the TextView looked up first in L, 12 for delete and 0 for
     * the dismiss button. The value starts at 0, so a dismissal without any button tap reports 0.
     */
    public int selectedAction = 0;

    public VideoMenuSheet(String name, ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_video_menu, container, false);
    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        TextView openOriginal = view.findViewById(R.id.triller);
        View delete = view.findViewById(R.id.delete);
        View share = view.findViewById(R.id.share);
        View dismissButton = view.findViewById(R.id.dismiss);

        // Each button stores its code before calling e0(); tapping delete stores 12, and onDismiss
        // later passes 12 to the listener.
        openOriginal.setOnClickListener(view1 -> {
            selectedAction = 11;
            e0();
        });

        delete.setOnClickListener(view1 -> {
            selectedAction = 12;
            e0();
        });

        share.setOnClickListener(view1 -> {
            selectedAction = 10;
            e0();
        });

        //dismiss
        dismissButton.setOnClickListener(view1 -> {
            selectedAction = 0;
            e0();
        });
    }

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // normal dialog style
        a0 = 0;
        b0 = R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public Dialog b0(Bundle savedInstanceState) {
        c_2 dialog = (c_2) super.b0(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((c_2) dialog).findViewById(R.id.design_bottom_sheet);
                // Nothing changes when the dialog has no design_bottom_sheet frame.
                if (bottomSheet == null) {
                    return;
                }
                // expanded state
                BottomSheetBehavior.H(bottomSheet).L(3);

                BottomSheetBehavior.H(bottomSheet).x = true;

                BottomSheetBehavior.H(bottomSheet).J(true);
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The code is reported before super.onDismiss runs, and every dismissal reports one,
        // including 0.
        listener.onActionSelected(selectedAction);
        super.onDismiss(dialog);
    }

    public interface ActionListener {
        public void onActionSelected(int key);
    }

}
