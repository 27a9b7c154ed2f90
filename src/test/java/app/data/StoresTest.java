/*
 * Round-trip tests for the two stores under Robolectric. Every AppSettings field is saved and read
 * back, RATEREQUEST is also read from an int preference, and a VideoData list survives saveVideos
 * and getVideos.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsAreSavedAndReadBack() {
        AppSettings s = new AppSettings();
        // All flags are true, so a field that is dropped reads its default false and fails the
        // assertion.
        s.floating = s.premium = s.shared = s.darkMode = s.autoSave = s.rateRequest = true;
        // Distinct values 3, 4 and 5 catch swapped fields.
        s.count = 3;
        s.shareCount = 4;
        s.sharedTime = 5L;
        SettingsStore.getInstance(context).saveSettings(s);

        AppSettings r = SettingsStore.getInstance(context).getSettings();
        assertTrue(r.floating && r.premium && r.shared && r.darkMode && r.autoSave && r.rateRequest);
        assertEquals(3, r.count);
        assertEquals(4, r.shareCount);
        assertEquals(5L, r.sharedTime);
    }

    @Test
    public void rateRequestStoredAsIntReadsTrueOnlyForTwo() {
        SettingsStore store = SettingsStore.getInstance(context);
        // Writes an int straight through the static prefs; 2 reads as rated and 1 as not.
        SettingsStore.prefs.edit().putInt("RATEREQUEST", 2).commit();
        assertTrue(store.getSettings().rateRequest);
        SettingsStore.prefs.edit().putInt("RATEREQUEST", 1).commit();
        assertFalse(store.getSettings().rateRequest);
    }

    @Test
    public void videosAreSavedAndReadBack() {
        VideoStore store = VideoStore.getInstance(context);
        // A fresh application holds no videos.
        assertTrue(store.getVideos().isEmpty());

        Gson gson = new Gson();
        List<VideoData> videos = Arrays.asList(
                gson.fromJson("{id:1,username:'ann',desc:'one',url:'http://h/1.mp4',localPath:'/a/1.mp4'}", VideoData.class),
                gson.fromJson("{id:2,username:'bob',desc:'two',poster:'data:x',userPic:'http://h/b.png'}", VideoData.class));
        store.saveVideos(videos);

        // Comparing the JSON of both lists checks every field and the order without VideoData
        // needing equals.
        assertEquals(gson.toJson(videos), gson.toJson(VideoStore.getInstance(context).getVideos()));
    }
}
