/*
 * Shows StoreAdDialog on a Robolectric activity, then checks its banner drawable and that tapping
 * the root opens a store listing.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.deluxe.triller.video.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreAdDialogTest {
    @Test
    public void showsBannerAndTapOpensStoreListing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreAdDialog dialog = new StoreAdDialog(activity);
        dialog.show();

        ImageView banner = dialog.findViewById(R.id.ads_banner);
        // Comparing the resource id the drawable came from confirms which banner image is set.
        assertEquals(R.drawable.tt_banner, shadowOf(banner.getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.root).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Only host and path are checked, not which app the query names.
        assertEquals("play.google.com", started.getData().getHost());
        assertEquals("/store/apps/details", started.getData().getPath());
    }
}
