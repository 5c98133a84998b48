package contentserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the remote content hosts the screens fetch from (they can't be reached here): one
 * server on the loopback address, on ports 80 (http) and 443 (https), that answers each host by
 * the Host header from the small data set of that host (a JSON file beside this class).
 *
 * The run points the hosts' names at it: surefire sets jdk.net.hosts.file and
 * javax.net.ssl.trustStore to files that {@link #start()} writes (every registered host on the
 * loopback address; the certificate it makes for them). A host is added with one class answering
 * its paths and one line in {@link #HOSTS}.
 *
 * Every host also serves the placeholder pictures its answers list: /img/NAME-WxH-RRGGBB.png is a
 * W x H picture of one colour.
 */
public final class ContentServer {

    /** The hosts answered, by name. */
    private static final Map<String, Host> HOSTS = new LinkedHashMap<>();

    static {
        HOSTS.put("service.picasso.adesk.com", new PicassoHost());
        HOSTS.put("api.vvhan.com", new PictureHost("api.vvhan.com"));
        HOSTS.put("www.dmoe.cc", new PictureHost("www.dmoe.cc"));
        HOSTS.put("img.xjh.me", new PictureHost("img.xjh.me"));
        HOSTS.put("m.woyaogexing.com", new WoyaogexingHost());
        HOSTS.put("service.videowp.adesk.com", new VideowpHost());
        HOSTS.put("pvp.qq.com", new HeroHost(false));
        HOSTS.put("game.gtimg.cn", new HeroHost(true));
        HOSTS.put("api.vvhan.com", new VvhanTextHost(HOSTS.get("api.vvhan.com")));
        HOSTS.put("api.03c3.cn", new NewsPictureHost());
        HOSTS.put("news-api.example", new NewsApiHost());
        HOSTS.put("files.example", new AppSiteHost("files.example"));
        HOSTS.put("app-updates.example", new AppSiteHost("app-updates.example"));
        HOSTS.put("downloads.example", new AppSiteHost("downloads.example"));
    }

    private static final Pattern PLACEHOLDER =
            Pattern.compile("/img/[^/]*-(\\d{1,3})x(\\d{1,3})-([0-9a-fA-F]{6})\\.png");

    private ContentServer() {
    }

    /** Starts the server once per JVM (the property is shared by all class loaders of the run). */
    public static synchronized void start() {
        if (System.getProperty("contentserver.started") != null) {
            return;
        }
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            writeHosts(loopback);
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(certificates().sslContext()));
            for (HttpServer server : new HttpServer[] {http, https}) {
                server.createContext("/", ContentServer::handle);
                server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "content-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            }
            System.setProperty("contentserver.started", "true");
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("content stand-in server did not start (ports 80 and 443"
                    + " of the loopback address; jdk.net.hosts.file and javax.net.ssl.trustStore set?)", e);
        }
    }

    /** Each registered host (and localhost) on the loopback address, in the file the run names. */
    private static void writeHosts(InetAddress loopback) throws IOException {
        File file = new File(required("jdk.net.hosts.file"));
        file.getParentFile().mkdirs();
        StringBuilder text = new StringBuilder(loopback.getHostAddress()).append(" localhost");
        for (String host : HOSTS.keySet()) {
            text.append(' ').append(host);
        }
        Files.write(file.toPath(), (text + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A certificate for every host, made now; the trust store the run names holds it. */
    private static HandshakeCertificates certificates() throws IOException, java.security.GeneralSecurityException {
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("content stand-in server");
        for (String host : HOSTS.keySet()) {
            builder.addSubjectAlternativeName(host);
        }
        HeldCertificate held = builder.build();
        char[] password = required("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, password);
        trust.setCertificateEntry("contentserver", held.certificate());
        File file = new File(required("javax.net.ssl.trustStore"));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, password);
        }
        return new HandshakeCertificates.Builder().heldCertificate(held).build();
    }

    private static String required(String property) {
        String value = System.getProperty(property);
        if (value == null) {
            throw new IllegalStateException(property + " is not set for this run");
        }
        return value;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            String name = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            Host host = HOSTS.get(name);
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery());
            Matcher placeholder = PLACEHOLDER.matcher(request.path);
            if (host == null) {
                response = Response.text(404, "no such host: " + name);
            } else if (placeholder.matches()) {
                response = placeholder(Integer.parseInt(placeholder.group(1)),
                        Integer.parseInt(placeholder.group(2)), Integer.parseInt(placeholder.group(3), 16));
            } else {
                response = host.answer(request);
            }
        } catch (NumberFormatException e) {
            response = Response.text(400, "not a number: " + e.getMessage());
        } catch (RuntimeException e) {
            response = Response.text(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /** A host's data set, data/NAME.json beside these classes. */
    static JsonObject data(String name) {
        try (InputStream in = ContentServer.class.getResourceAsStream("data/" + name + ".json");
             InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Response placeholder(int width, int height, int rgb) throws IOException {
        if (width == 0 || height == 0) {
            return Response.text(404, "empty picture");
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Response(200, "image/png", png.toByteArray());
    }

    /** Answers the paths of one host. */
    public interface Host {
        Response answer(Request request);
    }

    /** A request: its method, path and query parameters (decoded). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();

        Request(String method, String path, String rawQuery) {
            this.method = method;
            this.path = path;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        /** The query parameter as a number, or the fallback when it is absent; a bad one throws. */
        public int number(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    /** An answer: status, content type and body. */
    public static final class Response {
        public final int status;
        public final String type;
        public final byte[] body;

        public Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
