// Stand-in for Google Mobile Ads' AdLoader: loadAd hands a test native ad to the listener on
// the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import c.d.b.c.a.a0.b_2;
import c.d.b.c.a.e_2;
import c.d.b.c.e.a.a90;

public class AdLoader {

    final b_2.OnNativeAdLoadedListener listener;

    AdLoader(b_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Always delivers the same test ad and ignores the request; Google Mobile Ads fetches one and
     * may report a failure instead.
     */
    public void loadAd(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(
                new a90("Test Ad", "This is a test native ad.", "Open", new b_2.Image(new ColorDrawable(Color.LTGRAY)))));
    }

    public static class Builder {
        b_2.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(b_2.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
