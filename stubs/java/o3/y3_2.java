// Stand-in for the VPN SDK's entry point under its short name: c is getVpnState, handed on to
// vpnsdk.VpnManager.
package o3;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import vpnsdk.VpnManager;

public class y3_2 {
    public static void c(f4.a_2<VPNState> callback) {
        VpnManager.getVpnState(callback);
    }
}
