/*
 * Formats storage sizes in binary units: H and a0 read the data partition through StatFs and hand
 * the byte count to G, which scales it by a power of 1024.
 */
package b.b.k;

import android.os.Environment;
import android.os.StatFs;

import java.util.HashMap;
import java.util.Locale;

public class k {

    public static class i_2 {
        /**
         * Default request headers; ApiClient fills it on first use.
         */
        public static volatile HashMap<String, String> u;

        /**
         * A byte count as text, e.g. "512 B" or "1.5 GB".
         */
        public static String G(long bytes) {
            if (bytes < 1024) return bytes + " B";
            // The integer part of the log base 1024 picks the unit. For example, 1,572,864 bytes
            // gives 2.06, so unit 2, the letter M and "1.5 MB".
            int unit = (int) (Math.log(bytes) / Math.log(1024));
            // Locale.US keeps the decimal point a dot whatever the device locale.
            return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
        }

        /**
         * Free internal storage.
         */
        public static String H() {
            return G(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
        }

        /**
         * Total internal storage.
         */
        public static String a0() {
            return G(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
        }
    }
}
