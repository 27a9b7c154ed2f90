// Stand-in for ExoPlayer's Player interface (obfuscated c.d.b.b.y) and its event listener (y.a_2):
// only what PlayerScreenListener overrides and VideoActivity calls.
package c.d.b.b;

public interface y {
    void addListener(a_2 listener);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    void release();

    /** Player listener: b(playWhenReady, playbackState) on each change; 1 idle, 3 ready. */
    class a_2 {
        public void b(boolean playWhenReady, int playbackState) {
        }
    }
}
