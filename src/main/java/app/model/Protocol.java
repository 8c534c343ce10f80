/*
 * Lists connection protocols, each tied to the lowercase name that toString returns. OPENVPN_AUTO
 * maps to plain "openvpn", with no transport suffix.
 */
package app.model;

public enum Protocol {
    HYDRA_TCP("hydra-tcp"),
    OPENVPN_TCP("openvpn-tcp"),
    OPENVPN_UDP("openvpn-udp"),
    OPENVPN_AUTO("openvpn");

    public final String protocolName;

    Protocol(String protocolName) {
        this.protocolName = protocolName;
    }

    @Override
    public String toString() {
        return protocolName;
    }
}
