// Stand-in for Glide's RequestBuilder: a request for one model, loaded into an ImageView by D.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class i_2<T> extends c.b.a.r.a_2<i_2<T>> {
    /** The model: a drawable resource id or a url. */
    public Object H;
    public boolean K;
    public List<c.b.a.r.d_2> I;
    private final c_2 glide;

    public i_2(c_2 glide, j requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        z_3(requestManager.options);
    }

    public i_2 E(Integer resourceId) {
        return F(resourceId);
    }

    public i_2 F(Object model) {
        H = model;
        K = true;
        return this;
    }

    public i_2 G(String model) {
        return F(model);
    }

    public i_2 y(c.b.a.r.d_2 listener) {
        if (I == null) {
            I = new ArrayList<>();
        }
        // Listeners are only collected: D never calls them, whereas Glide reports each load's
        // success or failure to them.
        I.add(listener);
        return this;
    }

    /** Applies other's options (calls super.a, which subclasses' a does not reach back). */
    public i_2 z_3(c.b.a.r.a_2 other) {
        return (i_2) super.a(other);
    }

    @SuppressWarnings("unchecked")
    @Override
    public i_2<T> c_5() {
        return (i_2<T>) super.c_5();
    }

    /**
     * Shows the placeholder, then the image: a resource at once; a url's bitmap, fetched off the
     * main thread over http(s) or through the first registered loader that handles it, once it is
     * decoded. A failed load, or no model, leaves the placeholder.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void D(ImageView view) {
        if (placeholder != 0) {
            view.setImageDrawable(view.getContext().getDrawable(placeholder));
        }
        if (H instanceof Integer) {
            view.setImageResource((Integer) H);
            return;
        }
        if (H == null) {
            return;
        }
        String model = (String) H;
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread, caches nothing, and never cancels an earlier load into
        // the same view, unlike Glide, which clears a view's previous request.
        new Thread(() -> {
            if (model.startsWith("http://") || model.startsWith("https://")) {
                try (InputStream in = new URL(model).openStream()) {
                    show(main, view, in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            for (c.b.a.n.v.n loader : glide.registry.loaders.getOrDefault(String.class, List.of())) {
                if (loader.b(model)) {
                    c.b.a.n.t.d_2 fetcher = loader.a(model, width, height, options).a;
                    fetcher.f(f_2.NORMAL, data -> {
                        show(main, view, data);
                        fetcher.b();
                    });
                    return;
                }
            }
        }).start();
    }

    private static void show(Handler main, ImageView view, Object data) {
        Bitmap bitmap;
        if (data instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) data;
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            bitmap = BitmapFactory.decodeStream((InputStream) data);
        }
        if (bitmap != null) {
            main.post(() -> view.setImageBitmap(bitmap));
        }
    }
}
