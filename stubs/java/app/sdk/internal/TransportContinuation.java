// Stand-in for the VPN SDK's step that turns the client configurer into the OkHttp transport.
package app.sdk.internal;

import app.api.ApiTransport;
import app.api.HttpClientFactory;
import bolts.Continuation;
import bolts.Task;

public final class TransportContinuation implements Continuation<HttpClientConfigurer, ApiTransport> {
    public static final TransportContinuation INSTANCE = new TransportContinuation();

    @Override
    public ApiTransport then(Task<HttpClientConfigurer> task) {
        return new HttpClientFactory(task.getResult());
    }
}
