package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The VPN SDK's partner API (vpn-backend.example, the SDK's default base URL), answered from
 * partner-api.json in stubs/server: the carrier, the countries with their servers and the
 * protocols each server takes, the lifetimes of access tokens (s) and credentials (ms), the
 * traffic limit (0 = unlimited) and the versions of the remote files. Every answer is a JSON
 * object whose "result" is the SDK's result code (OK, UNLIMITED, NOT_AUTHORIZED, INVALID,
 * SERVER_UNAVAILABLE). Access tokens and credentials are issued here and checked on later calls;
 * an unknown or expired token is not authorised.
 */
public final class PartnerApiServer {

    /** Access token to the time (ms) it expires. */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    /** Username to {password, time (ms) it expires}. */
    private static final Map<String, String[]> CREDENTIALS = new ConcurrentHashMap<>();
    /** Bytes that went through the VPN endpoint, counted against the traffic limit. */
    public static final AtomicLong TRAFFIC_USED = new AtomicLong();

    private PartnerApiServer() {
    }

    static void register() {
        StandInServer.handle("/user/login", PartnerApiServer::login);
        StandInServer.handle("/user/countries", PartnerApiServer::countries);
        StandInServer.handle("/user/provide", PartnerApiServer::provide);
        StandInServer.handle("/user/verify", PartnerApiServer::verify);
        StandInServer.handle("/user/remainingTraffic", PartnerApiServer::remainingTraffic);
        StandInServer.handle("/user/remoteConfig", PartnerApiServer::remoteConfig);
    }

    static JsonObject data() throws IOException {
        return JsonParser.parseString(Files.readString(StandInServer.DATA.resolve("partner-api.json"))).getAsJsonObject();
    }

    /** login_type, login_token, carrier_id: a new access token for the data's carrier. */
    private static void login(HttpExchange exchange) throws IOException {
        JsonObject data = data();
        if (!data.get("carrier").getAsString().equals(StandInServer.query(exchange, "carrier_id"))) {
            reply(exchange, "INVALID", "unknown carrier");
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, System.currentTimeMillis() + data.get("token_ttl_s").getAsLong() * 1000);
        JsonObject answer = ok("OK");
        answer.addProperty("access_token", token);
        StandInServer.reply(exchange, 200, answer.toString());
    }

    /** access_token, type: each country with the number of its servers that take the type. */
    private static void countries(HttpExchange exchange) throws IOException {
        if (!authorised(exchange)) {
            return;
        }
        String type = StandInServer.query(exchange, "type");
        JsonArray countries = new JsonArray();
        for (JsonElement country : data().getAsJsonArray("countries")) {
            int servers = 0;
            for (JsonElement server : country.getAsJsonObject().getAsJsonArray("servers")) {
                if (takes(server, type)) {
                    servers++;
                }
            }
            if (servers > 0) {
                JsonObject entry = new JsonObject();
                entry.addProperty("country", country.getAsJsonObject().get("country").getAsString());
                entry.addProperty("servers", servers);
                countries.add(entry);
            }
        }
        JsonObject answer = ok("OK");
        answer.add("countries", countries);
        StandInServer.reply(exchange, 200, answer.toString());
    }

    /**
     * access_token, country ("" = any), location, private_group, type: new credentials for the
     * first server of the country that takes the type.
     */
    private static void provide(HttpExchange exchange) throws IOException {
        if (!authorised(exchange)) {
            return;
        }
        JsonObject data = data();
        String wanted = StandInServer.query(exchange, "country");
        String type = StandInServer.query(exchange, "type");
        for (JsonElement country : data.getAsJsonArray("countries")) {
            String code = country.getAsJsonObject().get("country").getAsString();
            if (!wanted.isEmpty() && !wanted.equals(code)) {
                continue;
            }
            for (JsonElement server : country.getAsJsonObject().getAsJsonArray("servers")) {
                if (takes(server, type)) {
                    JsonObject picked = server.getAsJsonObject();
                    String username = UUID.randomUUID().toString();
                    String password = UUID.randomUUID().toString();
                    long expires = System.currentTimeMillis() + data.get("cred_ttl_ms").getAsLong();
                    CREDENTIALS.put(username, new String[]{password, Long.toString(expires)});
                    JsonObject entry = new JsonObject();
                    entry.addProperty("address", picked.get("address").getAsString());
                    entry.addProperty("country", code);
                    entry.addProperty("region", picked.get("region").getAsString());
                    entry.addProperty("name", picked.get("name").getAsString());
                    JsonArray servers = new JsonArray();
                    servers.add(entry);
                    JsonObject answer = ok("OK");
                    answer.addProperty("username", username);
                    answer.addProperty("password", password);
                    answer.addProperty("expire_time", expires);
                    answer.addProperty("ip", picked.get("address").getAsString().split(":")[0]);
                    answer.addProperty("country", code);
                    answer.add("servers", servers);
                    StandInServer.reply(exchange, 200, answer.toString());
                    return;
                }
            }
        }
        reply(exchange, "SERVER_UNAVAILABLE", "no server for " + wanted + " " + type);
    }

    /** username, password: OK while these credentials were issued here and have not expired. */
    private static void verify(HttpExchange exchange) throws IOException {
        String[] issued = CREDENTIALS.get(StandInServer.query(exchange, "username"));
        if (issued == null || !issued[0].equals(StandInServer.query(exchange, "password"))
                || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            reply(exchange, "INVALID", "unknown or expired credentials");
            return;
        }
        StandInServer.reply(exchange, 200, ok("OK").toString());
    }

    /** access_token: UNLIMITED without a limit, else the limit, the bytes used and the rest. */
    private static void remainingTraffic(HttpExchange exchange) throws IOException {
        if (!authorised(exchange)) {
            return;
        }
        long limit = data().getAsJsonObject("traffic").get("limit").getAsLong();
        if (limit == 0) {
            StandInServer.reply(exchange, 200, ok("UNLIMITED").toString());
            return;
        }
        long used = TRAFFIC_USED.get();
        JsonObject answer = ok("OK");
        answer.addProperty("traffic_limit", limit);
        answer.addProperty("traffic_used", used);
        answer.addProperty("traffic_remaining", Math.max(0, limit - used));
        StandInServer.reply(exchange, 200, answer.toString());
    }

    /** access_token, carrier_id, device_type: the versions of the carrier's remote files. */
    private static void remoteConfig(HttpExchange exchange) throws IOException {
        if (!authorised(exchange)) {
            return;
        }
        JsonObject answer = ok("OK");
        answer.add("files", data().get("files"));
        StandInServer.reply(exchange, 200, answer.toString());
    }

    /** False, after answering NOT_AUTHORIZED, when the access token is unknown or expired. */
    private static boolean authorised(HttpExchange exchange) throws IOException {
        Long expires = TOKENS.get(StandInServer.query(exchange, "access_token"));
        if (expires == null || expires < System.currentTimeMillis()) {
            reply(exchange, "NOT_AUTHORIZED", "unknown access token");
            return false;
        }
        return true;
    }

    private static boolean takes(JsonElement server, String type) {
        for (JsonElement taken : server.getAsJsonObject().getAsJsonArray("types")) {
            if (taken.getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject ok(String result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        return answer;
    }

    private static void reply(HttpExchange exchange, String result, String error) throws IOException {
        JsonObject answer = ok(result);
        answer.addProperty("error", error);
        StandInServer.reply(exchange, 200, answer.toString());
    }
}
