/*
 * Reads the VideoData passed under "DATA", fills the two text views and plays the video's local
 * file with ExoPlayer, adding PlayerScreenListener. The player lives from onCreate to onDestroy:
 * onPause only stops playback, and onDestroy releases it.
 */
package com.deluxe.triller.video.downloader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.player.PlayerScreenListener;

import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays a downloaded video (extra "DATA") and shows its username and description.
 */
public class VideoActivity extends Activity {
    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        VideoData data = (VideoData) getIntent().getSerializableExtra("DATA");
        ((TextView) findViewById(R.id.username)).setText(data.getUsername());
        ((TextView) findViewById(R.id.desc)).setText(data.getDesc());

        player = new SimpleExoPlayer(this);
        player.addListener(new PlayerScreenListener(this));
        // localPath is the absolute file path that MainActivity.download sets.
        player.setMediaItem(MediaItem.fromUri(data.getLocalPath()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused, not released; nothing in this class starts it again.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
