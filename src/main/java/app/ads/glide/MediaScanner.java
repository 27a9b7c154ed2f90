/*
 * Asks the media scanner to index one file. The constructor stores the file and connection before
 * connecting, because the connected callback uses both to scan the file's absolute path with no
 * MIME type; the completion callback then disconnects.
 */
package app.ads.glide;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection scanner;
    public File file;

    public MediaScanner(Context context, File f) {
        file = f;
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
