/*
 * Robolectric tests drive MainActivity against a local BackendServer. start() launches the server
 * once per JVM on a free port, points the api.base.url property at it, clears the ApiClient and
 * AppUtils instances and builds a resumed activity. The tests then click views and check the
 * fragment container, the video list, saved files, toasts and dialogs. Results that arrive from
 * other threads are awaited with waitFor, which idles the main looper between polls. The three
 * tests cover tab switching with the one-time store ad, downloads with interstitial ads and a
 * failed link, and the rating prompt or native ad on back.
 */
package com.deluxe.triller.video.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.glide.AppUtils;
import app.data.AppSettings;
import app.data.SettingsStore;
import app.data.VideoStore;
import app.dialogs.RatingDialog;
import app.dialogs.StoreAdDialog;
import app.network.ApiClient;

import backend.BackendServer;

import com.deluxe.triller.video.downloader.models.VideoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by all tests in the JVM, so the server is started only on the first start() and
     * reused after that.
     */
    private static String baseUrl;

    private static MainActivity start() throws IOException {
        if (baseUrl == null) baseUrl = BackendServer.start(0);
        System.setProperty("api.base.url", baseUrl);
        // Both static instances are cleared so that a test does not begin with objects left by an
        // earlier test.
        ApiClient.instance = null;
        AppUtils.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already created, started and resumed the activity; idling runs the tasks it
        // posted to the main looper, such as showing dialogs, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls at most 200 times, 25 ms apart (about 5 s plus idle time), idling the main looper each
     * round so that results posted from worker threads are applied; if the condition still fails,
     * the test fails on the assertTrue.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startShowsDownloadsSwitchesTabsAndShowsStoreAdOnce() throws IOException {
        MainActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.container);
        assertNotNull(container.findViewById(R.id.rv));
        // The menu tab replaces the downloads view in the same container, so rv must be gone while
        // menu_help is shown, and it returns with the downloads tab.
        activity.findViewById(R.id.tab_menu).performClick();
        assertNotNull(container.findViewById(R.id.menu_help));
        assertNull(container.findViewById(R.id.rv));
        activity.findViewById(R.id.tab_downloads).performClick();
        assertNotNull(container.findViewById(R.id.rv));
        // Counts every dialog shown since the test began, so a store ad shown again after
        // returning to the downloads tab would make this 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof StoreAdDialog).count());
    }

    @Test
    public void downloadStoresServedFileListsItAndShowsInterstitial() throws Exception {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rv);
        activity.linkField.setText("https://v.example/@ann/video/42");
        activity.findViewById(R.id.download).performClick();
        // The download finishes off the main thread, so the test waits until the list holds one
        // row rather than asserting at once.
        waitFor(() -> list.getChildCount() == 1);

        VideoData video = VideoStore.getInstance(activity).getVideos().get(0);
        // Fetches the same url a second time and compares byte for byte, which proves that the
        // saved file is exactly what the server sends.
        byte[] served = new URL(video.getUrl()).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(new File(video.getLocalPath()).toPath()));
        // The username comes from the "@ann" part of the link, by way of the server's answer.
        assertEquals("ann", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText().toString());

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the interstitial is expected to leave no AppUtils instance behind.
        assertNull(AppUtils.instance);

        // BackendServer answers 400 to a body whose url does not match its link pattern, so this
        // download must fail with a toast and add nothing.
        activity.linkField.setText("not a link");
        activity.findViewById(R.id.download).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, VideoStore.getInstance(activity).getVideos().size());

        activity.linkField.setText("https://v.example/@bob/video/7");
        activity.findViewById(R.id.download).performClick();
        waitFor(() -> list.getChildCount() == 2);
        // A second successful download shows a new ad dialog, not the one dismissed earlier.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksForRatingUntilRatedThenShowsNativeAd() throws IOException {
        MainActivity activity = start();
        // With the default settings, back shows the rating prompt, and dismissing it finishes the
        // activity.
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        rating.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        AppSettings settings = SettingsStore.getInstance(activity).getSettings();
        settings.rateRequest = true;
        // Saved before start() so that the second activity begins with rateRequest already set.
        SettingsStore.getInstance(activity).saveSettings(settings);
        MainActivity rated = start();
        rated.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Test Ad", ((TextView) sheet.findViewById(R.id.ad_headline)).getText().toString());
        // The activity stays open while the ad sheet is shown and finishes only when the sheet's
        // close button is clicked.
        assertFalse(rated.isFinishing());
        sheet.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rated.isFinishing());
    }
}
