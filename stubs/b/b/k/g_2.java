// Stand-in for appcompat's AlertDialog: a platform alert dialog with the builder g_2.a_2;
// d(which) is the dialog's button.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class g_2 extends AlertDialog {

    g_2(Context context, int theme) {
        super(context, theme);
    }

    public Button d(int which) {
        return getButton(which);
    }

    /** What the builder collects. */
    public static class AlertParams {
        public CharSequence h;
        int positiveText;
        DialogInterface.OnClickListener positiveListener;
        int negativeText;
        DialogInterface.OnClickListener negativeListener;
    }

    public static class a_2 {
        public final AlertParams a = new AlertParams();
        final Context context;
        final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** The positive button. */
        public a_2 c(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = textId;
            a.positiveListener = listener;
            return this;
        }

        /** The negative button. */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = textId;
            a.negativeListener = listener;
            return this;
        }

        /** Creates the dialog. */
        public g_2 a() {
            // Only the message and the two buttons carry over; appcompat's Builder.create also
            // applies the title, icon, neutral button, cancelable flag and dismiss listeners.
            g_2 dialog = new g_2(context, theme);
            dialog.setMessage(a.h);
            if (a.positiveText != 0) {
                dialog.setButton(BUTTON_POSITIVE, context.getText(a.positiveText), a.positiveListener);
            }
            if (a.negativeText != 0) {
                dialog.setButton(BUTTON_NEGATIVE, context.getText(a.negativeText), a.negativeListener);
            }
            return dialog;
        }
    }
}
