// Stand-in for the VPN SDK's partner API client hub: isLoggedIn, login, countries, remaining
// traffic, credentials and remote config, each handed on to the SDK's request chains
// (AccessTokenCheckTask, LoginTask, CountriesRequest, RemainingTrafficRequest, DispatchTask,
// ConnectionStateTask). Callbacks run on callbackExecutor, the maker's executor; the client's own steps on its
// executor.
package com.anchorfree.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.celpher.PartnerCelpher;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import api.PartnerApi;
import app.api.ApiClientImpl;
import app.api.response.AccessTokenResponse;
import app.api.response.CountriesResponse;
import app.api.response.RemainingTrafficResponse;
import app.model.CallbackData;
import app.auth.AuthMethod;
import app.model.CredentialsRequest;
import app.model.Protocol;
import app.partner.auth.AccessTokenCheckTask;
import app.partner.auth.PartnerApiClient;
import app.sdk.internal.ClientConfigSource;
import app.sdk.internal.ConnectionHandler;
import app.sdk.internal.ConnectionStateTask;
import app.sdk.internal.CountriesRequest;
import app.sdk.internal.CredentialsResultCallback;
import app.sdk.internal.DispatchTask;
import app.sdk.internal.HydraLoginTask;
import app.sdk.internal.LoginTask;
import app.sdk.internal.RemainingTrafficRequest;
import app.sdk.internal.RetryErrorFilter;
import app.vpn.ClientInfoHolder;
import bolts.Task;
import callbacks.VpnCallback;
import com.anchorfree.sdk.retry.RetryChecker;
import http.HeaderConfig;
import logging.Logger;
import settings.ConnectionSettings;
import tracking.RequestTracker;

public class PartnerBackend {
    public static final Logger LOGGER = new Logger("PartnerApiClient");

    public final ClientInfo clientInfo;
    public final KeyValueStorage storage;
    public final RemoteCallRunner calls;
    public final PartnerApi api;
    public final ClientInfoHolder clientInfoHolder;
    public final Executor callbackExecutor;
    public final ConnectionSettings settings = new ConnectionSettings(3);
    public final ConnectivityManager networkState;

    public PartnerBackend(Context context, ClientInfo clientInfo, Executor callbackExecutor) {
        this.clientInfo = clientInfo;
        this.callbackExecutor = callbackExecutor;
        this.storage = new PrefsStorage(context.getSharedPreferences("com.anchorfree.sdk.partner", Context.MODE_PRIVATE));
        this.clientInfoHolder = new ClientInfoHolder(clientInfo);
        this.networkState = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Executor executor = Executors.newSingleThreadExecutor();
        this.calls = new RemoteCallRunner(executor);
        this.api = new PartnerApiClient(context, new ConnectionHandler(context, new ClientConfigSource(), null),
                new ApiClientImpl(new Gson()), clientInfo, new AccessTokenStore(storage, clientInfo.getCarrierId()),
                new CredentialsCache(storage, new Gson(), clientInfo.getCarrierId()), null, null, new HeaderConfig(),
                new RequestTracker(clientInfo), new PartnerCelpher(), executor);
    }

    /** The call policy of the remote calls: retry where RetryChecker allows. */
    public RemoteCallRunner.RetryPolicy retryPolicy() {
        return new RetryChecker(RetryErrorFilter.INSTANCE, networkState);
    }

    public void isLoggedIn(VpnCallback<Boolean> callback) {
        PartnerApiClient client = (PartnerApiClient) api;
        Task.call(new AccessTokenCheckTask(client.connectionSource, 0), client.executor).continueWith(CallbackContinuations.of(callback), callbackExecutor);
    }

    /** Saves the login type and token for later re-logins (HydraLoginTask 0), then logs in. */
    public void login(AuthMethod authMethod, Bundle extras, VpnCallback<AccessTokenResponse> callback) {
        Task.forResult(null).continueWith(new HydraLoginTask(this, authMethod, 0), calls.executor)
                .continueWithTask(new LoginTask(this, authMethod, extras, callback), calls.executor);
    }

    /** The countries that have hydra servers. */
    public void countries(VpnCallback<CountriesResponse> callback) {
        Task.forResult(null).continueWithTask(new CountriesRequest(this, Protocol.HYDRA_TCP, callback), calls.executor);
    }

    public void remainingTraffic(VpnCallback<RemainingTrafficResponse> callback) {
        Task.forResult(null).continueWithTask(new RemainingTrafficRequest(this, callback), calls.executor);
    }

    /** Cached credentials when /user/verify still accepts them, else fresh ones from /user/provide. */
    public Task<Credentials> credentials(CredentialsRequest request) {
        Task<Credentials> task = Task.forResult(null).continueWithTask(new DispatchTask(this, request, 0), calls.executor);
        task.continueWith(new CredentialsResultCallback(this, request, 0));
        return task;
    }

    /** The carrier's remote config: the raw /user/remoteConfig answer. */
    public void remoteConfig(VpnCallback<CallbackData> callback) {
        Task.forResult(null).continueWithTask(new ConnectionStateTask(this, callback, 0), calls.executor);
    }
}
