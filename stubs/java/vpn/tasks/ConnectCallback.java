// Stand-in for the VPN SDK's connect callback: what a transport gets from the VPN service to
// keep its own sockets out of the tunnel.
package vpn.tasks;

import android.net.VpnService;

import java.net.Socket;

public class ConnectCallback {
    public final VpnService service;

    public ConnectCallback(VpnService service) {
        this.service = service;
    }

    public boolean protect(Socket socket) {
        return service.protect(socket);
    }

    public boolean protect(int socket) {
        return service.protect(socket);
    }
}
