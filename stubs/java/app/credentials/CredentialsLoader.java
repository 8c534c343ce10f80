// Stand-in for the VPN SDK's credentials loader behind the credentials provider. A load picks the
// module of the start's transport (SwitchableCredentialsSource), turns it into a connection
// (RemoteConfigFetcher), runs the validators and the module's credentials source
// (CredentialsLoadFlow) and reports to the callback (CredentialsResultHandler). The start's
// session and client come in the extras as the connection config. It binds the remote config
// loader (RemoteConfigLoaderFactory) that RemoteConfigFetcher resolves. Its steps run on EXECUTOR, its
// own thread, since the provider's caller waits for them.
package app.credentials;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefixedStorage;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.ObjectListeners;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.sdk.internal.ConnectionConfig;
import app.sdk.internal.RemoteConfigLoaderFactory;
import app.vpn.CredentialsSourceHolder;
import callbacks.VpnCallback;
import errors.VpnError;
import logging.Logger;
import registry.DependencyRegistry;

public class CredentialsLoader {
    public static final Logger LOGGER = new Logger("CredentialsLoader");
    public static final Logger LOG = LOGGER;
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "credentials");
        thread.setDaemon(true);
        return thread;
    });

    public final i0_2 sdk;
    public final Gson serializer = parser();
    public final KeyValueStorage prefs;
    public final SwitchableCredentialsSource factory;

    public CredentialsLoader(Context context) {
        this.sdk = new i0_2(context);
        this.prefs = sdk.storage;
        this.factory = new SwitchableCredentialsSource(sdk, EXECUTOR, new CredentialsSourceHolder(context), null);
        DependencyRegistry.getInstance().bindSingleton(PrefixedStorage.class, new PrefixedStorage(prefs));
        DependencyRegistry.getInstance().bind(RemoteConfigLoader.class, new RemoteConfigLoaderFactory(context, sdk, serializer, prefs, new ObjectListeners()));
    }

    public static Gson parser() {
        return new Gson();
    }

    /** The error a failed load reports. */
    public VpnError wrapError(Throwable error, String parentCaid, String protocol, String carrierId) {
        return VpnError.cast(error);
    }

    /** Credentials for the start in extras (its connection config, attempt id and parent caid). */
    public void load(Bundle extras, boolean cacheEnabled, VpnCallback callback) {
        ConnectionConfig config = serializer.fromJson(extras.getString("key:transport:factories"), ConnectionConfig.class);
        ConnectionAttemptId attemptId = extras.getParcelable("connectionAttemptId");
        String transport = config.getSessionConfig().getTransport();
        factory.fetchTransports(transport, config.getClientInfo(), null)
                .continueWithTask(new RemoteConfigFetcher(this, config, cacheEnabled, extras, attemptId.id, attemptId,
                        extras.getString("parent_caid"), transport), EXECUTOR)
                .continueWithTask(new CredentialsLoadFlow(this, transport, false, config), EXECUTOR)
                .continueWith(new CredentialsResultHandler(callback), EXECUTOR);
    }

    /** Lets the module of the start in extras fetch credentials for the location ahead. */
    public void preload(String virtualLocation, Bundle extras) {
        ConnectionConfig config = serializer.fromJson(extras.getString("key:transport:factories"), ConnectionConfig.class);
        factory.fetchTransports(config.getSessionConfig().getTransport(), config.getClientInfo(), null)
                .continueWith(new CredentialsPreloader(virtualLocation, extras), EXECUTOR);
    }
}
