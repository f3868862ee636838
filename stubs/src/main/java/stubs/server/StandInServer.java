package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's remote servers (catalogue JSON, images, fonts and the AI endpoints), on
 * loopback only. The app reaches it through the system property {@code photoframe.server}
 * (see com.rallabex.photoframe.util.ServerSetting), which swaps the scheme and host of every URL
 * the app names and keeps its path.
 *
 * <ul>
 *   <li>GET any path ending in a feed file name: {@code server/feeds/<name>} from the class path
 *       (name matched without case), with {@code {base}} replaced by this server's own base URL.</li>
 *   <li>GET {@code /images/<name>.png}: a placeholder PNG made from its name (see {@link Images}).</li>
 *   <li>GET any path ending in {@code .ttf}: the bundled font.</li>
 *   <li>POST {@code /ai/bgremove/**} and {@code /advance_image_segment_anything_dichotomous/**}:
 *       the cut-out mask of the uploaded image; {@code /ai/polaroid/**}: five looks as JSON;
 *       {@code /ai/enhance/**}: the enhanced image; {@code /ai/report/**}, {@code /ai/feedback/**}:
 *       a receipt of what was sent (see {@link AiAnswers}).</li>
 * </ul>
 * Run alone: {@code java -cp stubs/target/classes stubs.server.StandInServer [port]}.
 */
public final class StandInServer {

    /** The app's setting (com.rallabex.photoframe.util.ServerSetting.PROPERTY). */
    public static final String PROPERTY = "photoframe.server";

    private final HttpServer http;
    private final ExecutorService executor;

    private StandInServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts on 127.0.0.1 at the given port; 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", StandInServer::handle);
        http.start();
        return new StandInServer(http, executor);
    }

    /**
     * For tests: the base URL in the system property {@code photoframe.server} when one is set
     * (a server started by .ci/run or by an earlier test), else a new server on a free port, whose
     * base URL is then put in that property. It runs until the JVM ends.
     */
    public static synchronized String ensureRunning() throws IOException {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            base = start(0).baseUrl();
            System.setProperty(PROPERTY, base);
        }
        return base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. {@code http://127.0.0.1:8765}: the value for {@code -Dphotoframe.server=}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer server = start(port);
        System.out.println("Stand-in server on " + server.baseUrl()
                + "  (run the app with -Dphotoframe.server=" + server.baseUrl() + ")");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String lower = path.toLowerCase(Locale.ROOT);
            if ("POST".equals(ex.getRequestMethod())) {
                byte[] body = readAll(ex.getRequestBody());
                Map<String, Multipart.Part> parts =
                        Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
                AiAnswers.Answer answer = AiAnswers.answer(lower, parts);
                send(ex, answer.status, answer.contentType, answer.body);
                return;
            }
            String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
            if (lower.startsWith("/images/") && lower.endsWith(".png")) {
                send(ex, 200, "image/png", Images.png(name.substring(0, name.length() - 4)));
            } else if (lower.endsWith(".ttf")) {
                send(ex, 200, "font/ttf", resource("server/fonts/DejaVuSerifCondensed-Bold.ttf"));
            } else if (lower.equals("/status") || lower.equals("/")) {
                send(ex, 200, "application/json", "{\"isServerWorking\":true}".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] feed = Feeds.get(name);
                if (feed == null) {
                    send(ex, 404, "text/plain", ("no feed named " + name).getBytes(StandardCharsets.UTF_8));
                } else {
                    String base = "http://" + ex.getRequestHeaders().getFirst("Host");
                    String json = new String(feed, StandardCharsets.UTF_8).replace("{base}", base);
                    send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return readAll(in);
        }
    }
}
