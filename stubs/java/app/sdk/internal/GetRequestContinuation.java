// Stand-in for the VPN SDK's step that sends a Get request on the transport once it is built.
package app.sdk.internal;

import java.util.Map;

import app.api.ApiTransport;
import app.model.CallbackData;
import bolts.Continuation;
import bolts.Task;
import callbacks.ApiCallback;

public final class GetRequestContinuation implements Continuation<ApiTransport, Void> {
    public final String url;
    public final String method;
    public final Map<String, String> params;
    public final ApiCallback<CallbackData> callback;

    public GetRequestContinuation(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Void then(Task<ApiTransport> task) {
        task.getResult().getRequest(url, method, params, callback);
        return null;
    }
}
