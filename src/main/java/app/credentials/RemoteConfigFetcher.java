/*
 * Continuation that turns a transport lookup into the start of a TransportConnection. It fails
 * with a wrapped InvalidTransportException when no usable provider was found. Otherwise it records
 * the module name as the last transport used, loads the remote config for the client if a loader
 * is registered, and chains a TransportConnectionFactory that packs the config and the stored
 * connection details into a TransportConnection.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.exceptions.InvalidTransportException;
import com.anchorfree.sdk.PrefsStorage;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

import java.util.HashMap;
import java.util.Objects;

import app.sdk.internal.ConnectionConfig;
import registry.DependencyRegistry;

public final class RemoteConfigFetcher implements Continuation {
    public final CredentialsLoader owner;
    public final ConnectionConfig config;
    public final boolean cacheEnabled;
    public final Bundle extras;
    public final String caid;
    public final ConnectionAttemptId attemptId;
    public final String parentCaid;
    public final String protocol;


    @Override public final Object then(Task result) throws errors.VpnError {
        CredentialsLoader owner = this.owner;
        ConnectionConfig config = this.config;
        boolean cacheEnabled = this.cacheEnabled;
        Bundle extras = this.extras;
        String caid = this.caid;
        ConnectionAttemptId attemptId = this.attemptId;
        String parentCaid = this.parentCaid;
        String protocol = this.protocol;
        Objects.requireNonNull(owner);

        providers.CredentialsProvider t = null;
        ModuleProvider callback = (ModuleProvider) result.getResult();
        if (callback != null) {
            t = callback.transport;
        }
        // All three failure cases raise the same error, wrapped with the parent id, the protocol
        // and the carrier id.
        if (result.isFaulted() || callback == null || t == null) {
            throw owner.wrapError(new InvalidTransportException(), parentCaid, protocol,
                    config.getClientInfo().getCarrierId());
        } else {
            // The module name is saved and committed before the config load, so it stays recorded
            // even if the load fails.
            String lastTransport = callback.module.getName();
            PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) owner.prefs.edit();
            editor.putString("hydrasdk:creds:transport:last", lastTransport);
            editor.commit();
            ClientInfo clientInfo = config.getClientInfo();
            HashMap<String, Object> param = new HashMap<>();
            param.put("client", clientInfo);

            // The loader is resolved with the client info as its parameter; if none is registered,
            // the next step gets a null result.
            RemoteConfigLoader loader = DependencyRegistry.getInstance().resolve(RemoteConfigLoader.class, param);
            // With the cache enabled, the maximum age passed is MAX_AGE_MS; otherwise it is 0.
            Task fetched = loader != null ? loader.load(cacheEnabled ? RemoteConfigRepository.MAX_AGE_MS : 0L)
                    : Task.forResult(null);
            // The factory runs on the loader's executor after the config task finishes and
            // receives that task's result.
            return fetched.continueWith(
                    new TransportConnectionFactory(extras, config, t, caid, attemptId, parentCaid, lastTransport, callback),
                    CredentialsLoader.EXECUTOR,
                    null
                    );
        }
    }
    public RemoteConfigFetcher(
            CredentialsLoader owner,
            ConnectionConfig config,
            boolean cacheEnabled,
            Bundle extras,
            String caid,
            ConnectionAttemptId attemptId,
            String parentCaid,
            String protocol
    ) {
        this.owner = owner;
        this.config = config;
        this.cacheEnabled = cacheEnabled;
        this.extras = extras;
        this.caid = caid;
        this.attemptId = attemptId;
        this.parentCaid = parentCaid;
        this.protocol = protocol;
    }
}
