// Stand-in for the VPN SDK's client under its short name: the partner API backend and the VPN
// client of one app. VpnSdkClient is the same client with its getters.
package com.anchorfree.sdk;

public class f0_2 {
    public final e_2 backend;
    public final UnifiedSdkClient vpn;

    public f0_2(e_2 backend, UnifiedSdkClient vpn) {
        this.backend = backend;
        this.vpn = vpn;
    }
}
