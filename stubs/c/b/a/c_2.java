// Stand-in for Glide's Glide: the one image loader of the app, set up by the Glide module that the
// manifest names.
package c.b.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bumptech.glide.module.AppGlideModule;

public class c_2 {
    private static c_2 glide;

    /** The model loaders that the module registered. */
    public final c.b.a.n.v.r registry = new c.b.a.n.v.r();
    private j manager;

    /** The request manager, creating Glide on first use. */
    public static synchronized j e(Context context) {
        if (glide == null) {
            Context app = context.getApplicationContext();
            glide = new c_2();
            AppGlideModule module = module(app);
            module.registerComponents(app, glide, glide.registry);
            glide.manager = module.build(glide, null, null, app);
        }
        // Returns one manager for every context, while Glide's with() gives one tied to the
        // lifecycle of an activity or fragment.
        return glide.manager;
    }

    /** The module named in the application's meta-data with value "GlideModule", or the default. */
    private static AppGlideModule module(Context app) {
        try {
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if ("GlideModule".equals(meta.get(key))) {
                        return (AppGlideModule) Class.forName(key).getDeclaredConstructor().newInstance();
                    }
                }
            }
            return new AppGlideModule();
        } catch (Exception e) {
            throw new IllegalStateException("Glide module not loaded", e);
        }
    }
}
