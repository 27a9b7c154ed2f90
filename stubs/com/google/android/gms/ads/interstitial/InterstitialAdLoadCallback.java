// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: told of the loaded ad.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd ad);
}
