// Stand-in for the VPN SDK's VPN parameters of a session: the transport it uses.
package connection;

public class VpnParams {
    private final String transport;

    public VpnParams(String transport) {
        this.transport = transport;
    }

    public String getTransport() {
        return transport;
    }
}
