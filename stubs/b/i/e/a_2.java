// Stand-in for androidx's ContextCompat: c(context, id) is a colour of the context's resources.
package b.i.e;

import android.content.Context;

public class a_2 {

    public static int c(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
