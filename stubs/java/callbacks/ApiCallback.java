// Stand-in for the VPN SDK's partner API callback.
package callbacks;

import app.api.errors.ApiError;

import com.anchorfree.partner.api.ApiRequest;

public interface ApiCallback<T> {
    void onSuccess(ApiRequest request, T result);

    void onFailure(ApiError error);
}
