package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The VPN SDK's tracker upload (POST /ucr/events on vpn-backend.example, the URL that the VPN
 * service's tracker config names): it answers status, 200 unless a test sets an error, and counts
 * the uploads it answered.
 */
public final class UcrEventsServer {

    public static volatile int status = 200;
    public static final AtomicInteger UPLOADS = new AtomicInteger();

    private UcrEventsServer() {
    }

    static void register() {
        StandInServer.handle("/ucr/events", UcrEventsServer::events);
    }

    private static void events(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            StandInServer.reply(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        StandInServer.reply(exchange, status, "{}");
        UPLOADS.incrementAndGet();
    }
}
