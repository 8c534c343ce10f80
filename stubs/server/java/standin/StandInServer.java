package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

/**
 * Stand-in for the servers the app calls: one HTTPS server on 127.0.0.1:443, compiled with the
 * tests only. It stands in for the app-config server (apps-manager.example, the URL in
 * MyApplication) and takes more servers' paths through handle() (the VPN partner API at
 * vpn-backend.example). stubs/hosts maps those names to 127.0.0.1 (-Djdk.net.hosts.file) and the
 * build's truststore (-Djavax.net.ssl.trustStore) trusts the key that the build makes beside it,
 * in server.p12. Answers come from the request and the data files in stubs/server.
 */
public final class StandInServer {

    /** The data files, relative to the project directory that the tests run in. */
    public static final Path DATA = Paths.get("stubs", "server");

    private static final Map<String, HttpHandler> HANDLERS = new ConcurrentHashMap<>();
    private static HttpsServer server;

    static {
        handle("/AppsManager/api/get_app.php", StandInServer::getApp);
    }

    private StandInServer() {
    }

    /** Answers requests for this exact path, whatever the host name. */
    public static void handle(String path, HttpHandler handler) {
        HANDLERS.put(path, handler);
    }

    /** Starts the server unless it runs already. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        Path keys = Paths.get(System.getProperty("javax.net.ssl.trustStore")).resolveSibling("server.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        // Conscrypt's TLS, which Robolectric makes the first provider: the JDK's own TLS server
        // fails once Conscrypt is installed.
        SSLContext ssl = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::dispatch);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            HttpHandler handler = HANDLERS.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                reply(exchange, 404, "{\"error\":\"no such path\"}");
            } else {
                handler.handle(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The app-config server: POST with the app's package in PHSUGSG6783019KG answers that app's
     * config from get_app/PACKAGE.json; an unknown package gets 404.
     */
    private static void getApp(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        String app = query(exchange, "PHSUGSG6783019KG");
        Path config = DATA.resolve("get_app").resolve(app + ".json");
        if (!Files.isRegularFile(config)) {
            reply(exchange, 404, "{\"error\":\"unknown app\"}");
            return;
        }
        reply(exchange, 200, Files.readString(config));
    }

    /** One query parameter of the request, or "" when it is missing. */
    public static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                    return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                }
            }
        }
        return "";
    }

    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
