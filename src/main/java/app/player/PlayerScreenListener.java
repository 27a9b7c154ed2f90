/*
 * Ties the activity's keep-screen-on window flag to the play-when-ready flag and the playback
 * state passed to b.
 */
package app.player;

import android.view.WindowManager;

import c.d.b.b.y;

import com.deluxe.triller.video.downloader.VideoActivity;

public class PlayerScreenListener extends y.a_2 {
    public final VideoActivity activity;

    public PlayerScreenListener(VideoActivity activity) {
        this.activity = activity;
    }

    // Keeps the screen on only while playback is active
    @Override
    public void b(boolean playWhenReady, int playbackState) {
        // Both conditions must hold: play-when-ready must be true and the state must be 3; any
        // other state, or play-when-ready being false, clears the flag.
        if (playWhenReady && playbackState == 3) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
