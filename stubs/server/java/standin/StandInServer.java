package standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    private static final List<ServerSocket> VPN_ENDPOINTS = new ArrayList<>();

    static {
        handle("/AppsManager/api/get_app.php", StandInServer::getApp);
        PartnerApiServer.register();
        UcrEventsServer.register();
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
        startVpnEndpoints();
    }

    /**
     * The VPN servers' endpoint: on each port of the addresses in partner-api.json, a TCP echo
     * that counts every byte it receives and sends back in PartnerApiServer.TRAFFIC_USED.
     */
    private static void startVpnEndpoints() throws IOException {
        Set<Integer> ports = new LinkedHashSet<>();
        for (JsonElement country : PartnerApiServer.data().getAsJsonArray("countries")) {
            for (JsonElement vpnServer : country.getAsJsonObject().getAsJsonArray("servers")) {
                ports.add(Integer.parseInt(vpnServer.getAsJsonObject().get("address").getAsString().split(":")[1]));
            }
        }
        for (int port : ports) {
            ServerSocket endpoint = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            VPN_ENDPOINTS.add(endpoint);
            Thread accept = new Thread(() -> {
                while (!endpoint.isClosed()) {
                    try {
                        Socket client = endpoint.accept();
                        Thread echo = new Thread(() -> echo(client), "vpn-echo");
                        echo.setDaemon(true);
                        echo.start();
                    } catch (IOException closed) {
                        return;
                    }
                }
            }, "vpn-endpoint-" + port);
            accept.setDaemon(true);
            accept.start();
        }
    }

    private static void echo(Socket client) {
        byte[] buffer = new byte[8192];
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                out.flush();
                PartnerApiServer.TRAFFIC_USED.addAndGet(2L * read);
            }
        } catch (IOException closed) {
            // The client went away.
        }
    }

    public static synchronized void stop() {
        for (ServerSocket endpoint : VPN_ENDPOINTS) {
            try {
                endpoint.close();
            } catch (IOException ignored) {
                // Closed already.
            }
        }
        VPN_ENDPOINTS.clear();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            exchange.setAttribute("form", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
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

    /** One parameter of the request's query or form body, or "" when it is missing. */
    public static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery() + "&" + exchange.getAttribute("form");
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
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
