// Stand-in for the VPN SDK's session info: b the session config of the running connection, d the
// partner credentials it uses (servers, country), g its connection status, h the client info.
// a_2 collects these from the VPN service's credentials and status and builds it (a()).
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

public class c0_2 {
    public final SessionConfig b;
    public final Credentials d;
    public final ConnectionStatus g;
    public final ClientInfo h;

    public c0_2(SessionConfig b, Credentials d, ConnectionStatus g, ClientInfo h) {
        this.b = b;
        this.d = d;
        this.g = g;
        this.h = h;
    }

    public static class a_2 {
        public String a = "";
        public String b = "";
        public ConnectionStatus c = ConnectionStatus.empty();
        public SessionConfig e = SessionConfig.empty();
        public Credentials f;
        public String g = "";
        public ClientInfo h;

        public c0_2 a() {
            return new c0_2(e, f, c, h);
        }
    }
}
