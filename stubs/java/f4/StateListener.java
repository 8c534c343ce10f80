// Stand-in for the VPN SDK's listener of the VPN state and of the errors that end a connection.
package f4;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import errors.VpnError;

public interface StateListener {
    void onStateChanged(VPNState state);

    void onError(VpnError error);
}
