/*
 * Resolves a Bolts task from a partner API call: on success the tracked request is closed and the
 * CallbackData body becomes the result, and on failure the request is marked failed with the
 * ApiError, which also faults the task.
 */
package app.partner.auth;

import callbacks.ApiCallback;
import com.anchorfree.partner.api.ApiRequest;
import app.api.errors.ApiError;
import app.model.CallbackData;
import bolts.TaskCompletionSource;
import tracking.RequestTracker;

public class TokenCallback implements ApiCallback {
    public final PartnerApiClient client;
    public final String token;
    public final TaskCompletionSource completion;

    public TokenCallback(PartnerApiClient partnerApiClient, String str, TaskCompletionSource completer) {
        this.client = partnerApiClient;
        this.token = str;
        this.completion = completer;
    }

    @Override
    public void onSuccess(ApiRequest apiRequest, Object obj) {
        // A reply that is not a CallbackData throws ClassCastException here, before the tracker or
        // the task is touched.
        CallbackData callbackData = (CallbackData) obj;
        ((RequestTracker) this.client.store).finishRequest(this.token);
        this.completion.setResult(callbackData.body);
    }

    @Override
    public void onFailure(ApiError apiError) {
        ((RequestTracker) this.client.store).failRequest(this.token, apiError);
        this.completion.setError(apiError);
    }
}
