/*
 * Attaches NotificationsFragment to a plain activity and taps each menu row in turn. It checks
 * what each tap produces: the help and info screens, a share text, a store link, the rating dialog
 * and the feedback dialog. click performs the tap and returns the next started intent, or null
 * when the row opened a dialog instead.
 */
package app.downloader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.FeedbackDialog;
import app.dialogs.RatingDialog;

import com.deluxe.triller.video.downloader.R;
import com.deluxe.triller.video.downloader.ui.HelpActivity;
import com.deluxe.triller.video.downloader.ui.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {

    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenScreensDialogsAndStore() {
        activity.getSupportFragmentManager().replace(android.R.id.content, new NotificationsFragment());
        // A non-null drawable shows the banner image was set when the view was created.
        assertNotNull(((ImageView) activity.findViewById(R.id.ads_banner)).getDrawable());

        Intent help = click(R.id.menu_help);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Building each started activity from its intent checks that it sets up without error.
        Robolectric.buildActivity(HelpActivity.class, help).setup();
        Intent info = click(R.id.menu_info);
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        Robolectric.buildActivity(InfoActivity.class, info).setup();

        Intent share = click(R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app's string resource, unchanged.
        assertEquals(activity.getString(R.string.share_app_string), share.getStringExtra(Intent.EXTRA_TEXT));
        Intent store = click(R.id.ads_status_saver);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());

        click(R.id.menu_rate);
        // These rows start no activity, so the latest dialog's type is checked instead.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        click(R.id.menu_feedback);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
    }
}
