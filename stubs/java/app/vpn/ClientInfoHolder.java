// Stand-in for the VPN SDK's holder of the client info the partner API calls go out with.
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;

public class ClientInfoHolder {
    public final ClientInfo clientInfo;

    public ClientInfoHolder(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }
}
