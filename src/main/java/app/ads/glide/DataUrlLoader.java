/*
 * Model loader that accepts only strings starting with "data:" and pairs each one with a
 * c.b.a.s.d_2 built from the string and a DataUrlFetcher that decodes it.
 */
package app.ads.glide;

import c.b.a.n.o;
import c.b.a.n.v.n;

import java.nio.ByteBuffer;

public final class DataUrlLoader implements n<String, ByteBuffer> {
    @Override
    public n.a_2<ByteBuffer> a(String url, int width, int height, o options) {
        return new n.a_2<>(new c.b.a.s.d_2(url), new DataUrlFetcher(url));
    }

    @Override
    public boolean b(String url) {
        return url.startsWith("data:");
    }
}
