// Stand-in for the app's backend, which can't be had here (see the class comment).
package backend;

import com.deluxe.triller.video.downloader.models.RBody;
import com.deluxe.triller.video.downloader.models.VideoData;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (ApiClient's base url), which can't be had here.
 * POST /v1/trl/video takes {"url": link} and answers with a VideoData derived from the link,
 * which must read http(s)://<any host>/@<user>/video/<digits> (user: letters, digits, '_', '.',
 * '-'; at most 18 digits); any other link, or a body that isn't such JSON, gets 400.
 * It serves the video at GET /video/<id>.mp4 (bytes made from the id) and the user's picture at
 * GET /pic/<user>.png; the poster comes inline as a data:image/png;base64 url.
 * Start: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=8080
 */
public class BackendServer {
    static final Pattern LINK = Pattern.compile("https?://[^/\\s]+/@([\\w.-]+)/video/(\\d{1,18})");
    static final Pattern VIDEO = Pattern.compile("/video/(\\d{1,18})\\.mp4");
    static final Pattern PIC = Pattern.compile("/pic/([\\w.-]+)\\.png");

    /** Starts the server on 127.0.0.1 at the given port (0: any free one); returns its base url. */
    public static String start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/v1/trl/video", ex -> fetch(ex, base));
        server.createContext("/video/", ex -> {
            Matcher m = VIDEO.matcher(ex.getRequestURI().getPath());
            send(ex, m.matches() ? 200 : 404, "video/mp4", m.matches() ? video(Long.parseLong(m.group(1))) : new byte[0]);
        });
        server.createContext("/pic/", ex -> {
            Matcher m = PIC.matcher(ex.getRequestURI().getPath());
            send(ex, m.matches() ? 200 : 404, "image/png", m.matches() ? png(m.group(1).hashCode()) : new byte[0]);
        });
        server.start();
        return base;
    }

    /** Answers POST /v1/trl/video with the VideoData of the posted link, or 400. */
    static void fetch(HttpExchange ex, String base) throws IOException {
        RBody body = null;
        try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            body = new Gson().fromJson(in, RBody.class);
        } catch (JsonParseException e) {
            // a body that isn't JSON is answered below like an unreadable link
        }
        Matcher m = body == null || body.url == null ? null : LINK.matcher(body.url.trim());
        if (!"POST".equals(ex.getRequestMethod()) || m == null || !m.matches()) {
            send(ex, 400, "text/plain", "unreadable link".getBytes(StandardCharsets.UTF_8));
            return;
        }
        VideoData data = new VideoData();
        data.username = m.group(1);
        data.id = Long.parseLong(m.group(2));
        data.desc = "A video by @" + data.username;
        data.url = base + "video/" + data.id + ".mp4";
        data.userPic = base + "pic/" + data.username + ".png";
        data.poster = "data:image/png;base64," + Base64.getEncoder().encodeToString(png(Long.hashCode(data.id)));
        send(ex, 200, "application/json", new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    /** A small MP4-like file: an ftyp box, then a free box whose bytes follow from the id. */
    static byte[] video(long id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 16, 8, 'f', 'r', 'e', 'e'};
        out.write(head, 0, head.length);
        long x = id;
        for (int i = 0; i < 4096; i++) {
            x = x * 6364136223846793005L + 1442695040888963407L;
            out.write((int) (x >>> 56));
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG filled with a colour that follows from seed. */
    static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(seed & 0xFFFFFF).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves on the port given as the first argument (default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
