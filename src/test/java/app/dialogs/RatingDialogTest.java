/*
 * Drives RatingDialog under Robolectric. Submitting with no rating keeps it open, five stars open
 * the store page and mark the app rated, and a lower rating opens FeedbackDialog. Dismissing a
 * dialog built with true finishes the activity. show builds, shows and idles, so each test starts
 * with the dialog up.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.data.SettingsStore;

import com.deluxe.triller.video.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RatingDialog show(boolean closeAppOnDismiss) {
        RatingDialog dialog = new RatingDialog(activity, closeAppOnDismiss);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void fiveSubmittedOpensStoreAndMarksRated() {
        RatingDialog dialog = show(false);
        // Submitting before a rating is picked must leave the dialog open.
        dialog.dismissButton.performClick();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.e5).performClick();
        dialog.dismissButton.performClick();

        Intent market = shadowOf(activity).getNextStartedActivity();
        // The market scheme with this package's id targets the app's own listing.
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(SettingsStore.getInstance(activity).getSettings().rateRequest);
    }

    @Test
    public void lowRatingOpensFeedbackThatSendsMessageWithInfo() {
        RatingDialog dialog = show(false);
        for (int id : new int[]{R.id.e1, R.id.e2, R.id.e3, R.id.e4, R.id.e5}) {
            assertTrue(dialog.findViewById(id).isClickable());
        }
        dialog.findViewById(R.id.e3).performClick();
        dialog.dismissButton.performClick();

        FeedbackDialog feedback = (FeedbackDialog) ShadowDialog.getLatestDialog();
        // The chosen rating is handed on to the feedback dialog.
        assertEquals(3, feedback.rating);
        // An empty message is refused: the dialog stays and no activity starts.
        feedback.sendButton.performClick();
        assertTrue(feedback.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.message)).setText("Great app");
        feedback.sendButton.performClick();
        // The started intent is a chooser; the real send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback [Triller Downloader]", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The body starts with the message, a blank line, then an info block with the rating and
        // the device.
        assertTrue(text, text.startsWith("Great app\n\n[Info]\n Rate: 3\n Device: "));
        // (?s) lets .* cross newlines. The RAM and storage sizes look like "1.5 GB", and the unit
        // letter is optional for plain bytes such as "512 B".
        assertTrue(text, text.matches("(?s).*RAM : [\\d.]+ [KMGTPE]?B/[\\d.]+ [KMGTPE]?B\n Storage : .+B/.+B\n.*"));
        assertFalse(feedback.isShowing());
    }

    @Test
    public void dismissWithoutSubmitFinishesWhenAsked() {
        // No rating is submitted, so closeAppOnDismiss alone decides whether the activity
        // finishes.
        show(true).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
