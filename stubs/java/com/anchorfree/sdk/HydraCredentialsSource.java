// Stand-in for the VPN SDK's credentials source of the "hydra" module. A load logs in again with
// the login type and token that the last login saved (HydraLoginTask 0), then asks the partner
// API client hub for credentials for the session's country and answers with the bundle the VPN
// service reads: the partner credentials, the client info and the hydra transport config with the
// server address filled in (ServerIpResolver) in the template of createConfigProvider.
package com.anchorfree.sdk;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;
import com.google.gson.Gson;

import app.auth.AuthMethod;
import app.common.HssConfig;
import app.credentials.CredentialsResultHandler;
import app.model.CredentialsRequest;
import app.model.Protocol;
import app.resolver.ResolveRequest;
import app.sdk.internal.ApiClient;
import app.sdk.internal.DefaultCallPolicy;
import app.sdk.internal.HydraLoginTask;
import app.sdk.internal.LoginCall;
import app.sdk.internal.ServerIpResolver;
import bolts.Task;
import callbacks.VpnCallback;
import config.ConfigProvider;
import providers.CredentialsProvider;

public class HydraCredentialsSource implements CredentialsProvider {
    /** The hydra transport config; %SERVER_IP% becomes the server's address. */
    public static final String CONFIG_TEMPLATE = "{\"server\":{\"address\":\"%SERVER_IP%\"}}";
    /** How long the VPN service waits for the transport to connect, in ms. */
    public static final int START_TIMEOUT_MS = 30000;

    public final ApiClient api;
    public final ConfigProvider configProvider;

    public HydraCredentialsSource(Context context, Bundle extras, ApiClient api, x_2 x, i0_2 sdk) {
        this.api = api;
        this.configProvider = createConfigProvider(context);
    }

    public ConfigProvider createConfigProvider(Context context) {
        return () -> CONFIG_TEMPLATE;
    }

    @Override
    public void load(String caid, ConnectionAttemptId attemptId, Bundle extras, VpnCallback callback) {
        PartnerBackend backend = api.backend;
        String carrier = backend.clientInfo.getCarrierId();
        AuthMethod login = new AuthMethod(backend.storage.getString(String.format("%s:%s", "hydra_login_type", carrier), ""),
                backend.storage.getString(String.format("%s:%s", "hydra_login_token", carrier), ""), 0);
        SessionConfig session = new StartExtras().readSessionConfig(extras);
        backend.calls.runPerUrl("login", new LoginCall(backend, login, new Bundle()), backend.clientInfo, DefaultCallPolicy.INSTANCE)
                .continueWithTask(new HydraLoginTask(this, session, 1), api.executor)
                .continueWith(new CredentialsResultHandler(callback), api.executor);
    }

    @Override
    public void preloadCredentials(String key, Bundle extras) {
        api.backend.credentials(new CredentialsRequest(key, "", "", Protocol.HYDRA_TCP));
    }

    /** After the login: a refused login fails the load, else the credentials for the session's country. */
    public static Task<CredentialsResponse> i(HydraCredentialsSource source, SessionConfig session, Task login) {
        if (login.isFaulted()) {
            return Task.forError(login.getError());
        }
        PartnerBackend backend = source.api.backend;
        return backend.credentials(new CredentialsRequest(session.getCountry(), "", "", source.protocol(session)))
                .onSuccess(task -> response(source.configProvider.getTemplate(), task.getResult(), backend.clientInfo), source.api.executor);
    }

    /** The protocol whose servers the credentials are for. */
    public Protocol protocol(SessionConfig session) {
        return Protocol.HYDRA_TCP;
    }

    private static CredentialsResponse response(String template, Credentials credentials, ClientInfo clientInfo) throws Exception {
        Gson gson = new Gson();
        String config = new ServerIpResolver(new HssConfig(), 0).replaceServerIp(new ResolveRequest(template), credentials);
        Bundle bundle = new Bundle();
        bundle.putString("params:credentials", gson.toJson(credentials));
        bundle.putString("extra:client:info", gson.toJson(clientInfo));
        bundle.putString("hydra:config", config);
        return new CredentialsResponse("hydra", config, START_TIMEOUT_MS, bundle, new Bundle(), "");
    }
}
