// Stand-in for the VPN SDK's client of one app: getBackend() the partner API (login, countries),
// getVpn() the VPN client (start, stop).
package com.anchorfree.sdk;

public class VpnSdkClient {
    public final PartnerBackend backend;
    public final UnifiedSdkClient vpn;

    public VpnSdkClient(PartnerBackend backend, UnifiedSdkClient vpn) {
        this.backend = backend;
        this.vpn = vpn;
    }

    public PartnerBackend getBackend() {
        return backend;
    }

    public UnifiedSdkClient getVpn() {
        return vpn;
    }
}
