package app.ads.glide;

import android.util.Log;

import c.d.b.c.a.k;

public class AdLifecycleListener extends k {

    public final AppUtils.AdHolder host;

    public AdLifecycleListener(AppUtils.AdHolder host) {
        this.host = host;
    }

    @Override
    public void a() {
        // AppUtils.instance is reset to null before host.ad is passed to clearAd.
        AppUtils.instance = null;
        AppUtils.clearAd(host.ad);
        // Called when fullscreen content is dismissed.
        Log.d("GGGG", "The ad was dismissed.");
    }

    /**
     * A failure to show leaves AppUtils.instance and host.ad as they were.
     */
    @Override
    public void b(c.d.b.c.a.a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.d("GGGG", "The ad failed to show. " + adError.b);
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
