// Stand-in for Google Mobile Ads' AdView (banner): b(request) shows a plain "Test Ad" view of the
// set size and tells the listener e() on the main thread; a() destroys it.
package c.d.b.c.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {

    f_2 size;
    c_2 listener;
    boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    /** The test ad is the same for every unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
        this.size = size;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Makes no request and ignores the unit id; Google Mobile Ads instead requires both the ad
     * size and the unit id to be set before it loads.
     */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Test Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams((int) (size.widthDp * density), (int) (size.heightDp * density)));
            if (listener != null) listener.e();
        });
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
