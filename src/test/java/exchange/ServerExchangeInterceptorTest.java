/*
 * Checks that ServerExchangeInterceptor, as the last link of a hand-built OkHttp chain, posts a
 * body to a loopback echo server and reads the answer, once plainly and once with Expect:
 * 100-continue. send assembles the chain a call would run. BridgeInterceptor adds the standard
 * headers, ConnectInterceptor opens the connection through the StreamAllocation, and the
 * interceptor under test writes the request and reads the response.
 */
package exchange;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.ConnectInterceptor;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.BridgeInterceptor;
import okhttp3.internal.http.RealInterceptorChain;

import org.junit.Test;

/**
 * The exchange ends OkHttp's chain as the library's own would: a POST body reaches a loopback echo
 * server and comes back, also when the request waits for "100 Continue".
 */
public class ServerExchangeInterceptorTest {

    private final OkHttpClient client = new OkHttpClient();

    @Test
    public void postBodyComesBackWithAndWithoutExpectContinue() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into the URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Declaring the exact length lets the client read the echoed body by Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "hello");
            assertEquals("hello", send(new Request.Builder().url(url).post(body).build()));
            // The same body is sent twice; a RequestBody made from a string can be written more
            // than once.
            assertEquals("hello", send(new Request.Builder().url(url).post(body)
                    .header("Expect", "100-continue").build()));
        } finally {
            server.stop(0);
        }
    }

    private String send(Request request) throws IOException {
        // The nulls leave out all TLS settings, so this address serves plain http URLs only.
        Address address = new Address(request.url().host(), request.url().port(), client.dns(),
                client.socketFactory(), null, null, null, client.proxyAuthenticator(), null,
                client.protocols(), client.connectionSpecs(), client.proxySelector());
        Call call = client.newCall(request);
        StreamAllocation allocation = new StreamAllocation(client.connectionPool(), address, call,
                EventListener.NONE, null);
        // The chain starts at index 0 with no stream or connection yet; the three 10000 values are
        // the connect, read and write timeouts in milliseconds.
        RealInterceptorChain chain = new RealInterceptorChain(Arrays.asList(
                new BridgeInterceptor(client.cookieJar()), new ConnectInterceptor(client),
                new ServerExchangeInterceptor(false)), allocation, null, null, 0, request, call,
                EventListener.NONE, 10000, 10000, 10000);
        return chain.proceed(request).body().string();
    }
}
