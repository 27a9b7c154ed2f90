/*
 * Checks image loading under Robolectric: a data url decoded by the app's loader, and an http url
 * served by a local HttpServer while the placeholder color shows. Both tests load into one
 * ImageView and poll it through awaitBitmap. That method idles the main looper so results posted
 * from Glide's threads arrive.
 */
package app.ads.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import c.b.a.i_2;
import c.b.a.j;

import com.deluxe.triller.video.downloader.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {
    /** A 3 x 2 PNG. */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";

    private Activity activity;
    private ImageView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
    }

    @Test
    public void dataUrlLoadsThroughTheAppModulesLoader() throws Exception {
        j manager = c.b.a.c_2.e(activity);
        // Passing shows the app module's build made this manager.
        assertTrue(manager instanceof GlideRequestManager);
        // Index 0 holds the loader that prepend added.
        assertTrue(manager.c_4.registry.loaders.get(String.class).get(0) instanceof DataUrlLoader);

        i_2 request = manager.n("data:image/png;base64," + PNG);
        assertTrue(request instanceof GlideRequest);
        ((i_2) request.o(R.color.placeholder)).D(view);

        Bitmap bitmap = awaitBitmap();
        // Width 3 and height 2 match the embedded image, so its bytes were decoded rather than the
        // placeholder being left.
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void httpUrlShowsPlaceholderUntilTheBitmapIsLoaded() throws Exception {
        byte[] png = Base64.getDecoder().decode(PNG);
        // Port 0 lets the system pick a free port, which is read back below to form the url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            // The exact length is sent, so the client reads the whole body.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png";
            ((i_2) c.b.a.c_2.e(activity).n(url).o(R.color.placeholder)).D(view);
            // Checked at once, before any looper idle, so this is what the view holds while the
            // load is pending.
            assertEquals(activity.getColor(R.color.placeholder), ((ColorDrawable) view.getDrawable()).getColor());

            assertEquals(3, awaitBitmap().getWidth());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop(0);
        }
    }

    /** Runs the main looper until the loader's thread has posted the bitmap (at most 2 s). */
    private Bitmap awaitBitmap() throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep. If no bitmap arrives, the cast below throws
        // ClassCastException and the test fails.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
