// Stand-in for Google Mobile Ads' NativeAdView: the frame of a native ad that knows its asset
// views and the ad shown in them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.d.b.c.a.a0.b_2;

public class NativeAdView extends FrameLayout {

    View headline, body, callToAction, icon, price, store, starRating, advertiser;
    MediaView mediaView;
    b_2 nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getCallToActionView() { return callToAction; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setPriceView(View v) { price = v; }
    public View getPriceView() { return price; }
    public void setStoreView(View v) { store = v; }
    public View getStoreView() { return store; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getStarRatingView() { return starRating; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public View getAdvertiserView() { return advertiser; }
    public void setMediaView(MediaView v) { mediaView = v; }

    /**
     * Only stores the ad; Google Mobile Ads also registers the asset views for clicks and
     * impressions.
     */
    public void setNativeAd(b_2 ad) {
        nativeAd = ad;
    }
}
