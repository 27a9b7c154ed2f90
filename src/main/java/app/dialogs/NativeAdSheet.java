/*
 * Shows one native ad supplied by the caller, with a close control, and reports the sheet's
 * closing to a DismissListener. B inflates the outer ad_unified layout. L builds a NativeAdView
 * from my_ad_layout_2, fills each asset view from nativeAd while hiding those whose value is null,
 * and swaps the result into the ads_holder frame. b0 adds a show listener that adjusts the
 * BottomSheetBehavior of the design_bottom_sheet frame. onCancel and onDismiss both call the
 * listener, and C clears it, after which neither reaches it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.c.a.a0.b_2;
import c.d.b.c.e.a.a90;
import c.d.b.d.s.c_2;
import c.d.b.d.s.d_2;

import com.deluxe.triller.video.downloader.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NativeAdSheet extends d_2 {

    /**
     * Set once at construction; L reads it every time it builds the ad view.
     */
    public final b_2 nativeAd;
    /**
     * May be null; onCancel and onDismiss check it before calling it.
     */
    public DismissListener dismissListener;


    public NativeAdSheet(DismissListener dismissListener, b_2 nativeAd) {
        this.dismissListener = dismissListener;
        this.nativeAd = nativeAd;
    }

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_unified, container, false);
    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        TextView close = view.findViewById(R.id.close);

        FrameLayout adHolder = view.findViewById(R.id.ads_holder);
        // The holder is made visible here, whatever visibility the layout gives it.
        adHolder.setVisibility(View.VISIBLE);

        LayoutInflater inflater = (LayoutInflater) adHolder
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it joins the view tree only when it is added to adHolder at
        // the end of L.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.my_ad_layout_2, null);
        // The getter calls below read back the views registered here, so this registration has to
        // come first.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // A null e() hides the headline with GONE so its space collapses; otherwise the view is
        // made visible and given the text again.
        if (nativeAd.e() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        }

        // The call-to-action, body, store and price views follow one rule: GONE when the value is
        // null, otherwise filled with the value and left at the visibility the layout gives them.
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // nativeAd is cast to a90 to reach c_4. When c_4 is set, its b becomes the icon drawable;
        // when it is null, the icon view keeps its layout image.
        a90 icon = (a90) nativeAd;
        if (icon.c_4 != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.c_4.b);
        }


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        // A missing rating uses INVISIBLE rather than GONE, so the star row keeps its space. g()
        // is converted with floatValue for the RatingBar, so 4.5 becomes 4.5f.
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser text is set and shown only when b() has a value and g() is null. With
        // both present, the advertiser view keeps its layout state; with b() null, it is
        // INVISIBLE.
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else if (nativeAd.b() != null && nativeAd.g() == null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // CENTER_CROP fills the media frame and crops any overflow instead of leaving empty bands.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);

        // The ad is bound only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        // Clearing the holder first stops a repeated L call from stacking a second ad view.
        adHolder.removeAllViews();
        adHolder.addView(adView);

        //close
        close.setOnClickListener(view1 -> {
            e0();
        });

    }

    @Override
    public void A(Bundle savedInstanceState) {
        // super.A runs first, so the two assignments below replace whatever the base class set.
        super.A(savedInstanceState);
        // normal dialog style
        a0 = 0;
        b0 = R.style.CustomBottomSheetDialogTheme;
    }

    /**
     * Static so b0 can pass it as a method reference. It returns without change when the dialog
     * has no design_bottom_sheet frame, and it passes false to both x and J where VideoMenuSheet
     * passes true.
     */
    public static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((c_2) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        // expanded state
        BottomSheetBehavior.H(bottomSheet).L(3);

        BottomSheetBehavior.H(bottomSheet).x = false;

        BottomSheetBehavior.H(bottomSheet).J(false);
    }

    @Override
    public Dialog b0(Bundle savedInstanceState) {
        // Both this cast and the one in expandBottomSheet require super.b0 to return a c_2; any
        // other dialog type throws ClassCastException.
        c_2 dialog = (c_2) super.b0(savedInstanceState);
        dialog.setOnShowListener(NativeAdSheet::expandBottomSheet);
        return dialog;
    }

    @Override
    public void C() {
        // Once the listener is cleared, later onCancel or onDismiss calls skip it.
        dismissListener = null;

        // lifecycle flag normally set by the base implementation
        F = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified before super.onDismiss runs.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        super.onDismiss(dialog);
    }


    /**
     * Takes no arguments, and both onCancel and onDismiss call it, so it cannot tell a cancel from
     * a normal dismissal.
     */
    public interface DismissListener {
        public void onDismiss();
    }
}
