// Stand-in for the VPN SDK's connection state.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, DISCONNECTING, PAUSED, ERROR
}
