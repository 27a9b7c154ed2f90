/*
 * Turns a data URL string into bytes: f cuts off everything up to the first comma, Base64-decodes
 * the rest, wraps the bytes in a ByteBuffer and hands them to the callback in the same call. The
 * fetcher reports ByteBuffer as its data class and LOCAL as its source.
 */
package app.ads.glide;

import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;

public class DataUrlFetcher implements c.b.a.n.t.d_2<ByteBuffer> {
    public final String dataUrl;

    public DataUrlFetcher(String url) {
        dataUrl = url;
    }

    @Override
    public void f(c.b.a.f_2 priority, c.b.a.n.t.d_2.a_2<? super ByteBuffer> callback) {
        Log.d("TTTTTTTTTT Model", dataUrl);
        // Only text after the first comma is decoded, e.g. "data:image/png;base64,XYZ" gives
        // "XYZ"; with no comma indexOf returns -1, so the whole string is decoded.
        String b64 = dataUrl.substring(dataUrl.indexOf(',') + 1);
        Log.d("TTTTTTTTTT b64", b64);
        byte[] dataUrlDecoded = Base64.decode(b64, Base64.DEFAULT);
        ByteBuffer byteBuffer = ByteBuffer.wrap(dataUrlDecoded);
        callback.d(byteBuffer);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void b() {
    }

    @Override
    public Class<ByteBuffer> a() {
        return ByteBuffer.class;
    }

    @Override
    public c.b.a.n.a_2 e() {
        return c.b.a.n.a_2.LOCAL;
    }
}
