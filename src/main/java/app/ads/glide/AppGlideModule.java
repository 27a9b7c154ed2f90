/*
 * Hooks the app's own loader and request manager into Glide. ImageLoadTest checks both: the first
 * String loader is a DataUrlLoader and the manager is a GlideRequestManager.
 */
package app.ads.glide;

import android.content.Context;

import c.b.a.c_2;
import c.b.a.n.v.r;
import c.b.a.o.h_2;
import c.b.a.o.m;

import java.nio.ByteBuffer;

/**
 * The app's Glide module, named in the manifest: "data:" urls load through DataUrlLoader, and
 * requests are GlideRequests from GlideRequestManager.
 */
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(Context context, c_2 glide, r registry) {
        // Prepend puts the factory ahead of the String loaders already registered, so it is asked
        // first.
        registry.prepend(String.class, ByteBuffer.class, new DataUrlLoaderFactory());
    }

    @Override
    public c.b.a.j build(c_2 glide, h_2 lifecycle, m treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
