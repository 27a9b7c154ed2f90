package app.ads.glide;

import c.b.a.n.v.n;
import c.b.a.n.v.o;
import c.b.a.n.v.r;

import java.nio.ByteBuffer;

/**
 * Factory that ignores the given multi-factory and returns a new DataUrlLoader on each call to b.
 */
public class DataUrlLoaderFactory implements o<String, ByteBuffer> {
    @Override
    public n<String, ByteBuffer> b(r multiFactory) {
        return new DataUrlLoader();
    }
}
