// Stand-in for the VPN SDK's CNL config per carrier: its configs, and the VPN state they ask for
// on the current network. No config here names a network, so none asks for a state.
package app.sdk.internal;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class CnlConfigProvider {
    public final CnlRepository repository;

    public CnlConfigProvider(CnlRepository repository) {
        this.repository = repository;
    }

    public VPNState a(String carrierId) {
        return null;
    }
}
