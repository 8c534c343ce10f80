// Stand-in for the VPN SDK's traffic counters: l bytes sent, k bytes received.
package com.anchorfree.vpnsdk.vpnservice;

public class TrafficStats {
    public final long l;
    public final long k;

    public TrafficStats(long l, long k) {
        this.l = l;
        this.k = k;
    }
}
