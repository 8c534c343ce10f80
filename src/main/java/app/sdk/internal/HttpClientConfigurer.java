/*
 * Applies fixed OkHttp settings to a client builder. These are the timeouts, HTTP/1.1 only, retry
 * on connection failure, and a pool that keeps no idle connections. When a SocketConfig is
 * present, it also adds an optional network socket factory with descriptor tracking, and on older
 * Android versions it enables TLS 1.2. The delegate runs last, so it can override any of these
 * settings. ConnectionHandler.reset reads the FileDescriptorTracker created here and closes its
 * descriptors before the client is rebuilt.
 */
package app.sdk.internal;

import android.content.Context;
import android.os.Build;

import app.api.HttpClientFactory;
import app.http.ClientBuilderSetup;
import app.network.FileDescriptorTracker;
import app.network.NetworkSocketFactory;
import app.network.SocketConfig;
import app.time.Clock;
import app.tls.Tls12SocketFactory;
import app.tls.TlsSupport;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

public class HttpClientConfigurer implements HttpClientFactory.Configurer {

    public final Context context;
    public final SocketConfig config;
    public final HttpClientFactory.Configurer delegate;

    public ConnectionPool connectionPool;
    public FileDescriptorTracker cache;

    public HttpClientConfigurer(Context context, SocketConfig config, HttpClientFactory.Configurer delegate, Clock clock) {
        this.context = context;
        this.config = config;
        this.delegate = delegate;
        // With zero idle connections and a 1-nanosecond keep-alive, connections are not reused
        // between requests.
        this.connectionPool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {
        ClientBuilderSetup.apply(clientBuilder);
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        clientBuilder.retryOnConnectionFailure(true);
        // Evicting before the pool is attached drops any connections left over from an earlier
        // configure call on this instance.
        connectionPool.evictAll();
        clientBuilder.connectionPool(connectionPool);

        if (config != null) {
            // create may return null, and then OkHttp's default socket factory stays in place.
            NetworkSocketFactory socketFactory = NetworkSocketFactory.create(context, config);
            if (socketFactory != null) {
                clientBuilder.socketFactory(socketFactory);
            }
            // The new tracker is stored in cache as it is installed and replaces any earlier one.
            // Without a config, cache keeps its previous value, which is null unless an earlier
            // call had a config.
            clientBuilder.eventListenerFactory(this.cache = new FileDescriptorTracker(config));
        }

        enableTls12(clientBuilder);

        if (delegate != null) {
            delegate.configure(clientBuilder);
        }
    }

    private void enableTls12(OkHttpClient.Builder clientBuilder) {
        // Only API levels below 22 get this setup, and newer versions keep OkHttp's default TLS
        // handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source.
                sslContext.init(null, null, null);
                clientBuilder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));
                // The TLS 1.2-only spec comes first, followed by ConnectionSpec.COMPATIBLE_TLS
                // and ConnectionSpec.CLEARTEXT.
                ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
                specBuilder.tlsVersions(TlsVersion.TLS_1_2);
                ConnectionSpec spec = specBuilder.build();
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(spec);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                clientBuilder.connectionSpecs(specs);
            } catch (Exception e) {
                // If setup fails, the builder keeps its earlier TLS settings and the client is
                // still built.
                TlsSupport.LOGGER.error(e, "Error while setting TLS 1.2");
            }
        }
    }
}
