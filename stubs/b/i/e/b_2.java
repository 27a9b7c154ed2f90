// Stand-in for androidx's FileProvider: b(context, authority, file) is a content uri for the
// file under that authority.
package b.i.e;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class b_2 {

    public static Uri b(Context context, String authority, File file) {
        // Uses the raw file path and checks no roots, whereas FileProvider maps the file to a
        // configured name and throws outside those roots.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
    }
}
