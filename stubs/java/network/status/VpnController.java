// Stand-in for the VPN SDK's control that a disconnect event makes refresh its state.
package network.status;

public interface VpnController {
    void refresh();
}
