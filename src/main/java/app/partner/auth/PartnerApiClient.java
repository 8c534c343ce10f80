/*
 * Issues partner API calls and returns them as Bolts tasks. request() is the common path: it opens
 * a tracked request in the store, posts it through the transport, and gives a ResultCallback the
 * completer whose task it returns. login() builds a form map on top of request().
 * fetchCredentials() chains a token fetch, a token-based continuation and a final storing step on
 * the client's executor.
 */
package app.partner.auth;

import android.content.Context;
import android.os.Bundle;

import api.PartnerApi;
import app.api.response.AccessTokenResponse;
import app.auth.AuthMethod;
import callbacks.ApiCallback;
import com.anchorfree.partner.api.ApiRequest;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.celpher.PartnerCelpher;
import app.api.ApiClientImpl;
import app.api.errors.ApiError;
import http.HeaderConfig;
import http.HeaderProvider;
import app.model.CredentialsRequest;
import app.api.ApiTransport;
import storage.Store;
import bolts.Task;
import bolts.TaskCompletionSource;
import tracking.RequestTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class PartnerApiClient implements PartnerApi {
    public final Authorizer authorizer;
    public final ClientInfo clientInfo;
    public final AccessTokenSource connectionSource;
    public final ApiTransport transport;
    public final String appKey;
    public final Executor executor;
    public final HeaderProvider headerProvider;
    public final ApiClientImpl requestBuilder;
    /**
     * Must also be a RequestTracker, because request() and the callbacks cast it; any other Store
     * makes them throw ClassCastException.
     */
    public final Store store;
    public final PartnerCelpher partnerCipher;
    public final String packageName;
    public final String partnerId;

    public PartnerApiClient(
            Context context,
            ApiTransport transport,
            ApiClientImpl requestBuilder,
            ClientInfo clientInfo,
            AccessTokenSource connectionSource,
            Authorizer authorizer,
            String partnerId,
            String appKey,
            HeaderConfig headerConfig,
            Store store,
            PartnerCelpher partnerCipher,
            Executor executor
    ) {
        this.transport = transport;
        this.requestBuilder = requestBuilder;
        this.clientInfo = clientInfo;
        this.connectionSource = connectionSource;
        this.authorizer = authorizer;
        this.partnerId = partnerId;
        this.appKey = appKey;
        this.store = store;
        this.partnerCipher = partnerCipher;
        this.executor = executor;
        // The header provider and package name are derived here once, and the context itself is
        // not kept in a field.
        this.headerProvider = new HeaderProvider(context, headerConfig);
        this.packageName = context.getPackageName();
    }

    public Task<String> fetchToken() {
        AccessTokenSource connectionSource = this.connectionSource;
        // Throws NullPointerException before any task is created if no token source was supplied.
        Objects.requireNonNull(connectionSource);
        return Task.call(new ProviderTask(connectionSource));
    }

    public Task<AccessTokenResponse> login(AuthMethod authMethod, Bundle extras) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("login_type", (String) authMethod.type);
        // authMethod.type and accessToken are cast to String, so other value types throw
        // ClassCastException here; the carrier id comes from clientInfo.
        hashMap.put("login_token", (String) authMethod.accessToken);
        hashMap.put("carrier_id", clientInfo.getCarrierId());
        // SdkTaskContinuation with mode 0 runs on the executor only when the login request
        // succeeds; a failed request skips it, and the returned task keeps the error.
        return request("/user/login", hashMap, AccessTokenResponse.class).onSuccess(new SdkTaskContinuation(this, 0), executor);
    }

    public <T> Task<T> request(String str, Map<String, String> map, Class<T> cls) {
        TaskCompletionSource completer = new TaskCompletionSource();
        // This id links the call to the later finishRequest or failRequest in ResultCallback.
        String requestId = ((RequestTracker) this.store).startRequest();
        this.transport.postRequest(
                requestId,
                str,
                map,
                new ApiResponseCallback<>(
                        this.requestBuilder,
                        cls,
                        new ResultCallback<>(this.store, requestId, completer, null)
                )
        );
        // Returned at once; it completes only when the transport calls back through
        // ResultCallback.
        return completer.getTask();
    }

    public final Task<Credentials> fetchCredentials(CredentialsRequest authRequest) {
        // onSuccessTask runs TokenContinuation only after a successful token fetch, while
        // continueWith runs CredentialsStoreTask in every case, so that step also sees a failed or
        // cancelled earlier chain.
        return fetchToken().onSuccessTask(new TokenContinuation(this, authRequest), this.executor, null).continueWith(new CredentialsStoreTask(this, authRequest, 0), this.executor, null);
    }

    /**
     * Settles a request() task by recording the outcome against its id in the tracker first, then
     * setting the result or error, so continuations run after the tracker is updated.
     */
    public static class ResultCallback<T> implements ApiCallback<T> {
        public final Store store;
        public final String token;
        public final TaskCompletionSource<T> completion;

        public ResultCallback(Store store, String token, TaskCompletionSource completion, TokenCallback tokenCallback) {
            this.store = store;
            this.token = token;
            this.completion = completion;
        }

        @Override
        public void onSuccess(ApiRequest apiRequest, T t) {
            ((RequestTracker) this.store).finishRequest(this.token);
            this.completion.setResult(t);
        }

        @Override
        public void onFailure(ApiError apiError) {
            ((RequestTracker) this.store).failRequest(this.token, apiError);
            this.completion.setError(apiError);
        }
    }
}
