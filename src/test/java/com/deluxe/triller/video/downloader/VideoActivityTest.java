/*
 * A Robolectric test of VideoActivity's screen-on handling. It writes a small file, builds a
 * VideoData for it through Gson and starts the activity with that data in the "DATA" extra. It
 * then checks the shown username and that FLAG_KEEP_SCREEN_ON is set while resumed and cleared
 * after pause.
 */
package com.deluxe.triller.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /**
     * True when the window currently carries the keep-screen-on flag.
     */
    private static boolean keepsScreenOn(VideoActivity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void playingKeepsScreenOnUntilPaused() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Sixteen bytes are enough for the file to exist at localPath; the test checks nothing
            // about playback.
            out.write(new byte[16]);
        }
        JsonObject json = new JsonObject();
        json.addProperty("username", "alice");
        json.addProperty("localPath", file.getAbsolutePath());
        // Built through Gson so that only username and localPath are set; every other field keeps
        // its default.
        VideoData data = new Gson().fromJson(json, VideoData.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("DATA", data);
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity a = c.get();

        assertEquals("alice", ((TextView) a.findViewById(R.id.username)).getText().toString());
        // setup() leaves the activity resumed, so the flag must already be set.
        assertTrue(keepsScreenOn(a));
        // Pausing the controller must clear the flag again.
        c.pause();
        assertFalse(keepsScreenOn(a));
    }
}
