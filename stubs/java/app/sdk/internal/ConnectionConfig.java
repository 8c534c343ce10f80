// Stand-in for the VPN SDK's connection config of a start: the session and the client, kept as
// JSON under "key:transport:factories" in the start extras and the credentials.
package app.sdk.internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import com.google.gson.annotations.SerializedName;

public class ConnectionConfig {
    @SerializedName("session")
    private final SessionConfig sessionConfig;
    @SerializedName("client")
    private final ClientInfo clientInfo;

    public ConnectionConfig(SessionConfig sessionConfig, ClientInfo clientInfo) {
        this.sessionConfig = sessionConfig;
        this.clientInfo = clientInfo;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /** Whether the config has a session whose reason can be relabelled. */
    public boolean hasReason() {
        return sessionConfig != null;
    }

    /** The session, relabelled through updateReason. */
    public SessionConfig getReason() {
        return sessionConfig;
    }
}
