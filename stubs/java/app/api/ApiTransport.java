// Stand-in for the VPN SDK's partner API transport: url is the base URL, method the path.
package app.api;

import java.util.Map;

import app.model.CallbackData;
import callbacks.ApiCallback;

public interface ApiTransport {
    void postRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback);

    void getRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback);

    void reset();
}
