/*
 * Plain holder for everything gathered for one connection attempt: the provider, ids, protocol,
 * config, extras and the module pairing. All its fields are public and mutable.
 */
package app.credentials;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

import app.sdk.internal.ConnectionConfig;

public class TransportConnection {

    public ConnectionAttemptId attemptId;
    public String parentCaid;
    public String serverProtocol;
    public ConnectionConfig config;
    public Bundle extras;
    /**
     * The module paired with its provider; on success its module is serialized into the response
     * as the transport id.
     */
    public ModuleProvider server;
    public String caid;
    public providers.CredentialsProvider transport;

    public TransportConnection(providers.CredentialsProvider transport, String caid, ConnectionAttemptId attemptId,
                               String parentCaid, String serverProtocol,
                               ConnectionConfig config, Bundle extras, ModuleProvider server) {
        this.transport = transport;
        this.caid = caid;
        this.attemptId = attemptId;
        this.parentCaid = parentCaid;
        this.serverProtocol = serverProtocol;
        this.config = config;
        this.extras = extras;
        this.server = server;
    }

}
