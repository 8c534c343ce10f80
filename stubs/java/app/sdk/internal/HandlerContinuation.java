// Stand-in for the VPN SDK's step that builds the HTTP client configurer of a ConnectionHandler
// from the loaded socket config (kind 0).
package app.sdk.internal;

import app.network.SocketConfig;
import bolts.Continuation;
import bolts.Task;

public final class HandlerContinuation implements Continuation<SocketConfig, HttpClientConfigurer> {
    public final ConnectionHandler handler;
    public final int kind;

    public HandlerContinuation(ConnectionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public HttpClientConfigurer then(Task<SocketConfig> task) {
        return new HttpClientConfigurer(handler.context, task.getResult(), handler, null);
    }
}
