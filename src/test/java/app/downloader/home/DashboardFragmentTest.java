/*
 * Tests DashboardFragment hosted in a plain activity. show saves the given videos to VideoStore,
 * attaches the fragment and polls until its empty view is hidden. One test checks the rows, the
 * banner and a reload. The other drives each row's menu actions through to deleting the last video
 * and using the empty view's help button.
 */
package app.downloader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.data.VideoStore;

import com.deluxe.triller.video.downloader.R;
import com.deluxe.triller.video.downloader.models.VideoData;
import com.deluxe.triller.video.downloader.ui.HelpActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    DashboardFragment fragment = new DashboardFragment();

    void show(VideoData... stored) throws InterruptedException {
        VideoStore.getInstance(activity).saveVideos(new ArrayList<>(Arrays.asList(stored)));
        activity.getSupportFragmentManager().replace(android.R.id.content, fragment);
        // H() reads the store on a thread and posts the list back (at most 2 s).
        for (int i = 0; i < 200 && fragment.emptyView.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds the record through Gson with a username, desc and url unique to the id, e.g. id 2
     * gives u2 and d2.
     */
    static VideoData video(long id, String path) {
        return new Gson().fromJson("{id:" + id + ",username:'u" + id + "',desc:'d" + id
                + "',url:'https://v.example/" + id + "',localPath:'" + path + "'}", VideoData.class);
    }

    @Test
    public void listsStoredVideosAndLoadsBanner() throws Exception {
        show(video(1, null), video(2, null));
        assertEquals(2, fragment.recyclerView.getChildCount());
        // Child 1 shows the second stored video, so rows follow the stored order.
        View row = fragment.recyclerView.getChildAt(1);
        assertEquals("u2", ((TextView) row.findViewById(R.id.username)).getText().toString());
        assertEquals("d2", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        // The placeholder hides and the ad view shows once the banner loads.
        assertEquals(View.GONE, fragment.adPlaceholder.getVisibility());
        assertTrue(fragment.adView.isShown());

        // A resume refills the list that the rows are bound from on the main thread only.
        VideoStore.getInstance(activity).saveVideos(new ArrayList<>(Arrays.asList(video(3, null), video(1, null), video(2, null))));
        fragment.H();
        // Waits until work is posted to the main looper without running it, so the next assertion
        // sees the state before the post.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        // Still 2: the new list of 3 has not reached the bound list until the looper runs.
        assertEquals(2, fragment.videos.size());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the posted list is applied and three rows are laid out.
        assertEquals(3, fragment.recyclerView.getChildCount());
    }

    void menu(int action) {
        // Always uses the first row's more button, then taps the action in the latest dialog.
        fragment.recyclerView.getChildAt(0).findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuSharesOpensDeletesThenOffersHelp() throws Exception {
        File file = new File(activity.getFilesDir(), "v.mp4");
        assertTrue(file.createNewFile());
        // A real file is needed so deletion can be checked and a content uri built for sharing.
        show(video(7, file.getPath()));

        menu(R.id.share);
        // The share intent arrives wrapped in a chooser and is read through EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content scheme, not file, shows the video is exposed through a content provider.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("v.mp4"));

        menu(R.id.triller);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://v.example/7", view.getDataString());

        menu(R.id.delete);
        // Before confirming, the entry is still stored: the menu only asks.
        assertEquals(1, VideoStore.getInstance(activity).getVideos().size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VideoStore.getInstance(activity).getVideos().isEmpty());
        // Confirming removes both the stored entry and the file on disk.
        assertFalse(file.exists());
        assertEquals(0, fragment.recyclerView.getChildCount());
        // With nothing left the empty view returns, and its button opens HelpActivity.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        activity.findViewById(R.id.empty_btn).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
