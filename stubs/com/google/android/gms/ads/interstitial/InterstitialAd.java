// Stand-in for Google Mobile Ads' InterstitialAd: load() hands a test ad to the callback on the
// main thread; show() puts up a full-screen dialog with a close control and tells the full-screen
// callback c() when shown and a() when closed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import c.d.b.c.a.e_2;
import c.d.b.c.a.k;

public class InterstitialAd {

    k callback;

    /**
     * Always succeeds and ignores the unit id and request; Google Mobile Ads may instead report a
     * load failure through the callback.
     */
    public static void load(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(k callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView close = new TextView(activity);
        close.setText("Test Ad  \u2715");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.a();
        });
        dialog.show();
        if (callback != null) callback.c();
    }
}
