/*
 * Keeps at most one loaded interstitial in the static instance. loadInterstitial fills it
 * asynchronously when it is empty, and showInterstitial shows it with an AdLifecycleListener
 * attached. MainActivity loads when a download starts and shows when it ends, so the ad can load
 * during the download. The text helpers turn null into empty text and HTML into a Spanned.
 */
package app.ads.glide;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import c.d.b.c.a.e_2;

import com.deluxe.triller.video.downloader.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Text helpers and the interstitial loaded for the next show.
 */
public class AppUtils {

    /**
     * Holds one loaded interstitial.
     */
    public static class AdHolder {
        public InterstitialAd ad;
    }

    /**
     * The holder loaded for the next show; null when none.
     */
    public static AdHolder instance;

    /**
     * Text for a TextView; null gives empty text.
     */
    public static String formatText(String text) {
        return text == null ? "" : text;
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Releases a shown ad: drops its callback.
     */
    public static void clearAd(InterstitialAd ad) {
        ad.setFullScreenContentCallback(null);
    }

    /**
     * Loads an interstitial into instance when none is there.
     */
    public static void loadInterstitial(Context context) {
        // A held ad, even one not yet shown, blocks a new request.
        if (instance != null) return;
        InterstitialAd.load(context, context.getString(R.string.INT_1), new e_2(new e_2.a_2()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Only a successful load sets instance, so a failed load leaves it null and the
                // next call tries again.
                AdHolder holder = new AdHolder();
                holder.ad = ad;
                instance = holder;
            }
        });
    }

    /**
     * Shows the loaded interstitial, if any, on the activity; its dismissal clears instance.
     */
    public static void showInterstitial(Activity activity) {
        // Nothing shows when no load has completed yet.
        if (instance == null) return;
        instance.ad.setFullScreenContentCallback(new AdLifecycleListener(instance));
        instance.ad.show(activity);
    }
}
