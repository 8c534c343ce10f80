/*
 * Shared VPN status: the current state, the traffic totals and the current connection attempt id.
 * CallbackBroadcaster reads and writes it, and ReconnectController also holds it.
 */
package app.service;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Locale;
import java.util.UUID;

public class VpnStateStore {

    public volatile TrafficStats trafficStats = new TrafficStats(0L, 0L);
    public volatile VPNState state = VPNState.IDLE;
    public volatile long lastTimestamp = 0L;

    public ConnectionAttemptId attemptId = ConnectionAttemptId.NONE;

    public synchronized VPNState getState() {
        return state;
    }

    public synchronized boolean isConnected() {
        return state == VPNState.CONNECTED;
    }

    public synchronized boolean isConnecting() {
        return state == VPNState.CONNECTING_VPN ||
                state == VPNState.CONNECTING_PERMISSIONS ||
                state == VPNState.CONNECTING_CREDENTIALS;
    }

    /**
     * Each attempt gets a random UUID as 32 uppercase hex characters, plus a timestamp in
     * milliseconds. The traffic totals go back to zero, and state is left unchanged.
     */
    public void newConnectionAttempt() {
        String connectionAttemptId = UUID.randomUUID().toString()
                .replaceAll("-", "")
                .toUpperCase(Locale.ENGLISH);

        long timestamp = System.currentTimeMillis();

        attemptId = new ConnectionAttemptId(connectionAttemptId, timestamp);
        trafficStats = new TrafficStats(0L, 0L);
    }
}
