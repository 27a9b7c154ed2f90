// Stand-in for ExoPlayer's SimpleExoPlayer: renders nothing; it is ready (3) once prepared with a
// local file that exists, idle (1) otherwise, and tells its listeners each change of
// (playWhenReady, state).
package com.google.android.exoplayer2;

import android.content.Context;

import c.d.b.b.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements y {
    private final List<y.a_2> listeners = new ArrayList<>();
    private MediaItem item;
    private boolean playWhenReady;
    private int state = 1;

    public SimpleExoPlayer(Context context) {
    }

    @Override
    public void addListener(y.a_2 listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        this.item = item;
    }

    /**
     * Changes state at once and calls listeners inside this call; ExoPlayer first reports
     * buffering (2) and reaches ready later, asynchronously.
     */
    @Override
    public void prepare() {
        boolean there = item != null && item.uri.getPath() != null && new File(item.uri.getPath()).isFile();
        update(playWhenReady, there ? 3 : 1);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        update(playWhenReady, state);
    }

    /** Drops the media and the listeners; the player is not used afterwards. */
    @Override
    public void release() {
        listeners.clear();
        item = null;
        state = 1;
    }

    private void update(boolean playWhenReady, int state) {
        if (playWhenReady == this.playWhenReady && state == this.state) return;
        this.playWhenReady = playWhenReady;
        this.state = state;
        for (y.a_2 l : new ArrayList<>(listeners)) l.b(playWhenReady, state);
    }
}
