/*
 * Shows a NativeAdSheet built from an a90 holding three texts. It checks the dialog's headline,
 * body and call-to-action views, then that the close button dismisses it and runs the callback
 * exactly once.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import c.d.b.c.e.a.a90;

import com.deluxe.triller.video.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdSheetTest {

    @Test
    public void showsAdAndTellsDismissOnce() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] told = new int[1];
        NativeAdSheet sheet = new NativeAdSheet(() -> told[0]++, new a90("Head", "Body", "Go", null));
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        // Idling runs the pending fragment transaction, so the dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Head", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) dialog.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Go", ((TextView) dialog.findViewById(R.id.ad_call_to_action)).getText().toString());

        dialog.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Exactly 1 catches a dismiss action fired both by the click and by the dismissal.
        assertEquals(1, told[0]);
    }
}
