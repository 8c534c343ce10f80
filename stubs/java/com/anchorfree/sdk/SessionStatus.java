// Stand-in for the VPN SDK's session info: sessionConfig the session config of the running
// connection, credentials the partner credentials it uses (servers, country), connectionStatus
// its connection status, clientInfo the client info. Builder collects these from the VPN
// service's credentials and status and builds it (build()).
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

public class SessionStatus {
    public final SessionConfig sessionConfig;
    public final Credentials credentials;
    public final ConnectionStatus connectionStatus;
    public final ClientInfo clientInfo;

    public SessionStatus(SessionConfig sessionConfig, Credentials credentials, ConnectionStatus connectionStatus, ClientInfo clientInfo) {
        this.sessionConfig = sessionConfig;
        this.credentials = credentials;
        this.connectionStatus = connectionStatus;
        this.clientInfo = clientInfo;
    }

    /** What the SDK's steps fill in: b the carrier id, c the connection status, e the session
     * config, f the partner credentials, g the session's transport, h the client info. */
    public static class Builder {
        public String a = "";
        public String b = "";
        public ConnectionStatus c = ConnectionStatus.empty();
        public SessionConfig e = SessionConfig.empty();
        public Credentials f;
        public String g = "";
        public ClientInfo h;

        public SessionStatus build() {
            return new SessionStatus(e, f, c, h);
        }
    }
}
