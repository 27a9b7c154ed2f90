// Stand-in for Google Mobile Ads' NativeAd: b advertiser, c body, d call to action, e headline,
// f price, g stars, h store; with its Image and the loader's listener.
package c.d.b.c.a.a0;

import android.graphics.drawable.Drawable;

public abstract class b_2 {

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    /** An image asset; b its drawable. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
