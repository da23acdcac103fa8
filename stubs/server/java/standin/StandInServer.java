// Stands in for the app's VPN server API and its ad server: HTTPS on localhost, serving the data folder.
package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * GET /servers and /ip answer in the {"Status", "Data"} envelope (/servers: "Status": false when the
 * data folder has no servers.json); under /api/, GET ads/banner and ads/interstitial serve the next ad
 * of that kind in turn, POST log/event and initialize are only recorded, GET img/NAME serves
 * data/img/NAME. Every request is recorded as one line (see line()). The key store is read from
 * stubs/server/localhost.p12, relative to the working folder (the project root).
 */
public class StandInServer {
    /** Request headers the app sends, named in each recorded line when present. */
    private static final String[] HEADERS = {"package-name", "version", "version-code", "fireworks-version-code", "user-id"};

    private final HttpsServer server;
    private final Path data;
    private final JsonObject ads;
    private final Map<String, Integer> turns = new HashMap<>();
    private final List<String> received = new ArrayList<>();

    private StandInServer(int port, Path data) throws Exception {
        this.data = data;
        Path adsFile = data.resolve("ads.json");
        ads = Files.exists(adsFile) ? JsonParser.parseString(Files.readString(adsFile)).getAsJsonObject() : new JsonObject();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server/localhost.p12")) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on the port, from the data folder (servers.json, ads.json, img/). */
    public static StandInServer start(int port, Path dataDir) throws Exception {
        return new StandInServer(port, dataDir);
    }

    public void stop() {
        server.stop(0);
    }

    /** The lines recorded so far, oldest first. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String line = line(exchange, path, body);
        System.out.println(line);
        synchronized (this) {
            received.add(line);
        }
        JsonObject answer = new JsonObject();
        JsonObject content = new JsonObject();
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /servers":
                Path list = data.resolve("servers.json");
                answer.addProperty("Status", Files.exists(list));
                if (Files.exists(list)) {
                    content.add("servers", JsonParser.parseString(Files.readString(list)));
                    answer.add("Data", content);
                }
                break;
            case "GET /ip":
                content.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
                answer.addProperty("Status", true);
                answer.add("Data", content);
                break;
            case "GET /api/ads/banner":
                content.add("banner", next("banner"));
                answer.add("data", content);
                break;
            case "GET /api/ads/interstitial":
                content.add("interstitial", next("interstitial"));
                answer.add("data", content);
                break;
            case "POST /api/log/event":
            case "POST /api/initialize":
                break;
            default:
                Path image = data.resolve("img").resolve(path.substring(path.lastIndexOf('/') + 1));
                if (path.startsWith("/api/img/") && Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * "METHOD /path", then " name=value" for each app header sent, then the body: a form's fields
     * decoded as " name=value" each, any other body as " " and its text.
     * E.g. "POST /api/log/event package-name=p version=1.0 version-code=1 fireworks-version-code=16
     * user-id=u adId=3 adType=banner event=load".
     */
    private static String line(HttpExchange exchange, String path, String body) {
        StringBuilder line = new StringBuilder(exchange.getRequestMethod() + " " + path);
        for (String name : HEADERS) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) {
                line.append(' ').append(name).append('=').append(value);
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String field : body.split("&")) {
                line.append(' ').append(URLDecoder.decode(field, StandardCharsets.UTF_8));
            }
        } else if (!body.isEmpty()) {
            line.append(' ').append(body);
        }
        return line.toString();
    }

    /** The next ad of the kind, in turn; an empty object when there is none. */
    private synchronized JsonObject next(String kind) {
        JsonArray list = ads.has(kind) ? ads.getAsJsonArray(kind) : new JsonArray();
        if (list.isEmpty()) {
            return new JsonObject();
        }
        int turn = turns.getOrDefault(kind, 0);
        turns.put(kind, turn + 1);
        return list.get(turn % list.size()).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Arguments: [port (8443)] [data folder (stubs/server/data)]; run from the project root. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("Stand-in server on https://localhost:" + port + "/ serving " + dataDir);
    }
}
