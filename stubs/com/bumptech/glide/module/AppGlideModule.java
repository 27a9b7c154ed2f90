// Stand-in for Glide's AppGlideModule: the app's module registers model loaders and builds the
// request manager.
package com.bumptech.glide.module;

import android.content.Context;

public class AppGlideModule {
    public void registerComponents(Context context, c.b.a.c_2 glide, c.b.a.n.v.r registry) {
    }

    public c.b.a.j build(c.b.a.c_2 glide, c.b.a.o.h_2 lifecycle, c.b.a.o.m treeNode, Context context) {
        return new c.b.a.j(glide, lifecycle, treeNode, context);
    }
}
