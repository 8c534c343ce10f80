/*
 * Sends API requests through a transport that is built asynchronously from a loaded client config,
 * and rebuilds that transport on reset. The constructor starts a chain: the config load, then
 * ConfigLoadContinuation, then HandlerContinuation producing an HttpClientConfigurer, then
 * TransportContinuation producing the transport. Each request is added as a continuation on
 * pendingTask, so it runs once the transport is ready and the caller is not blocked. reset closes
 * the descriptors tracked by the old configurer and then starts a fresh chain.
 */
package app.sdk.internal;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.api.ApiTransport;
import app.api.HttpClientFactory;
import callbacks.ApiCallback;
import app.model.CallbackData;
import app.network.FileDescriptorTracker;
import bolts.Task;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.Map;

public class ConnectionHandler implements ApiTransport, HttpClientFactory.Configurer {

    public final Context context;
    public final ClientConfigSource config;
    public final HttpClientFactory.Configurer listener;

    /**
     * Replaced on every reset. Requests queued before a reset stay attached to the old task.
     */
    public Task<ApiTransport> pendingTask;
    public Task<HttpClientConfigurer> clientTask;

    public ConnectionHandler(Context context, ClientConfigSource config, HttpClientFactory.Configurer listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.clientTask = createTask();
        this.pendingTask = clientTask.continueWith(TransportContinuation.INSTANCE);
    }

    @Override
    public void postRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        pendingTask.continueWith(new PostRequestContinuation(url, method, params, callback));
    }

    @Override
    public void getRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        pendingTask.continueWith(new GetRequestContinuation(url, method, params, callback));
    }

    @Override
    public void reset() {
        // A task that has not finished, or that ended in error, yields null here, and then no
        // descriptors are released.
        HttpClientConfigurer transport = clientTask.getResult();
        if (transport != null) {
            FileDescriptorTracker cache = transport.cache;
            if (cache != null) {
                // Releases the descriptors held by the previous client before it is rebuilt
                FileDescriptorTracker.LOGGER.debug(null, "Clearing allocated file descriptors");
                for (ParcelFileDescriptor descriptor : cache.descriptors) {
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        FileDescriptorTracker.LOGGER.error(e, "");
                    }
                }
                // Clearing the list after closing keeps a later reset from closing the same
                // descriptors again.
                cache.descriptors.clear();
            }
        }
        // The client task is rebuilt first because pendingTask is derived from it, so new requests
        // wait for the new config load.
        clientTask = createTask();
        pendingTask = clientTask.continueWith(TransportContinuation.INSTANCE);
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {}

    public Task<HttpClientConfigurer> createTask() {
        ClientConfigSource config = this.config;
        return config
                .source
                .load()
                .continueWithTask(new ConfigLoadContinuation(config))
                .continueWith(new HandlerContinuation(this, 0));
    }
}
