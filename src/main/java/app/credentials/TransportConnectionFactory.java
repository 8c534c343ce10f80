/*
 * Continuation that receives the loaded remote config, stores it in the extras bundle, and builds
 * a TransportConnection from the other stored values.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

import java.io.Serializable;

import app.sdk.internal.ConnectionConfig;

public final class TransportConnectionFactory implements Continuation {

    public final Bundle extras;
    public final ConnectionConfig config;
    public final providers.CredentialsProvider transport;
    public final String caid;
    public final ConnectionAttemptId attemptId;
    public final String parentCaid;
    public final String protocol;
    public final ModuleProvider server;

    @Override public final Object then(Task result) {

        Bundle extras = this.extras;
        ConnectionConfig config = this.config;
        providers.CredentialsProvider transport = this.transport;
        String caid = this.caid;
        ConnectionAttemptId attemptId = this.attemptId;
        String parentCaid = this.parentCaid;
        String protocol = this.protocol;
        ModuleProvider server = this.server;

        // The result is cast to Serializable: a null result stores null under the key, and a
        // non-serializable one throws ClassCastException.
        extras.putSerializable("extra:remote:config",
                (Serializable) result.getResult());
        // When a connection reason is present it is set to a_reconnect, which changes the
        // passed-in config object in place.
        if (config.hasReason()) {
            config.getReason().updateReason("a_reconnect");
        }
        // The extras bundle and config are passed on as they are, so the connection shares them
        // with whoever built this factory.
        return new TransportConnection(transport, caid, attemptId, parentCaid,protocol ,config, extras, server);
    }
    public TransportConnectionFactory(
            Bundle extras,
            ConnectionConfig config,
            providers.CredentialsProvider transport,
            String caid,
            ConnectionAttemptId attemptId,
            String parentCaid,
            String protocol,
            ModuleProvider server
    ) {
        this.extras = extras;
        this.config = config;
        this.transport = transport;
        this.caid = caid;
        this.attemptId = attemptId;
        this.parentCaid = parentCaid;
        this.protocol = protocol;
        this.server = server;
    }
}
