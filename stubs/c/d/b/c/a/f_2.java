// Stand-in for Google Mobile Ads' AdSize: a(context, widthDp) is a banner of that width, 50 dp
// high.
package c.d.b.c.a;

import android.content.Context;

public class f_2 {

    public final int widthDp;
    public final int heightDp;

    f_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, 50);
    }
}
