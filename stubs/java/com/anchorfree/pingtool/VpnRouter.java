// Stand-in for the VPN SDK's ping tool hook that keeps a socket out of the tunnel.
package com.anchorfree.pingtool;

public interface VpnRouter {
    void protect(int socketId);
}
