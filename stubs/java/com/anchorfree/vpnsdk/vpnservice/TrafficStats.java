// Stand-in for the VPN SDK's traffic counters: bytes sent and bytes received.
package com.anchorfree.vpnsdk.vpnservice;

public class TrafficStats {
    public final long bytesTx;
    public final long bytesRx;

    public TrafficStats(long bytesTx, long bytesRx) {
        this.bytesTx = bytesTx;
        this.bytesRx = bytesRx;
    }
}
