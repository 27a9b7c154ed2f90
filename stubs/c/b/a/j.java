// Stand-in for Glide's RequestManager: makes requests and holds the options they start with.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class j {
    /** Options of bitmap requests (every load decodes a bitmap, so none to set). */
    public static final c.b.a.r.e_2 n = new c.b.a.r.e_2();

    public c_2 c_4;
    public Context d;
    /** Default options, applied to each new request. */
    c.b.a.r.e_2 options;

    /**
     * The lifecycle and tree node are ignored, so requests are never paused or cleared with their
     * host, as Glide's are.
     */
    public j(c_2 glide, c.b.a.o.h_2 lifecycle, c.b.a.o.m treeNode, Context context) {
        c_4 = glide;
        d = context;
        q(new c.b.a.r.e_2());
    }

    public i_2 i(Class resourceClass) {
        return new i_2<>(c_4, this, resourceClass, d);
    }

    public i_2 j() {
        return i(Bitmap.class).z_3(n);
    }

    public i_2 k() {
        return i(Drawable.class);
    }

    public i_2 m(Integer model) {
        return k().E(model);
    }

    public i_2 n(String model) {
        return k().G(model);
    }

    public void q(c.b.a.r.e_2 toApply) {
        options = toApply;
    }
}
