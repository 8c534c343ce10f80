package app.sdk.internal;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.api.ApiTransport;
import app.api.HttpClientFactory;
import app.callbacks.ApiCallback;
import app.model.CallbackData;
import app.network.FileDescriptorTracker;
import b3.k_2;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.Map;

/**
 * Transport that queues every request behind a client built from the loaded config. reset releases
 * the current client's descriptors and builds a new one.
 */
public class ConnectionHandler implements ApiTransport, HttpClientFactory.Configurer {

    public final Context context;
    public final ClientConfigSource config;
    public final HttpClientFactory.Configurer listener;

    public k_2<ApiTransport> pendingTask;
    public k_2<HttpClientConfigurer> clientTask;

    public ConnectionHandler(Context context, ClientConfigSource config, HttpClientFactory.Configurer listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.clientTask = createTask();
        // pendingTask is derived from clientTask, so the two must always be replaced together, as
        // reset does.
        this.pendingTask = clientTask.e(TransportContinuation.INSTANCE, k_2.i, null);
    }

    @Override
    public void postRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        // The call reads pendingTask at this moment, so a request made before reset stays attached
        // to the old chain.
        pendingTask.e(new PostRequestContinuation(url, method, params, callback), k_2.i, null);
    }

    @Override
    public void getRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        pendingTask.e(new GetRequestContinuation(url, method, params, callback), k_2.i, null);
    }

    @Override
    public void reset() {
        // A null result means no client was built, so there is nothing to release.
        HttpClientConfigurer transport = clientTask.l();
        if (transport != null) {
            FileDescriptorTracker cache = transport.cache;
            if (cache != null) {
                // Releases the descriptors held by the previous client before it is rebuilt
                FileDescriptorTracker.LOGGER.debug(null, "Clearing allocated file descriptors");
                for (ParcelFileDescriptor descriptor : cache.descriptors) {
                    // A failing close is logged and the loop continues, so one bad descriptor does
                    // not leave the rest open.
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        FileDescriptorTracker.LOGGER.failure(e, "");
                    }
                }
                // Emptying the list keeps the next reset from closing the same descriptors a
                // second time.
                cache.descriptors.clear();
            }
        }
        // Rebuilt only after the old descriptors are released.
        clientTask = createTask();
        pendingTask = clientTask.e(TransportContinuation.INSTANCE, k_2.i, null);
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {}

    public k_2<HttpClientConfigurer> createTask() {
        ClientConfigSource config = this.config;
        return config
                .source
                .load()
                .g(new ConfigLoadContinuation(config), k_2.i, null)
                .e(new HandlerContinuation(this, 0), k_2.i, null);
    }
}
