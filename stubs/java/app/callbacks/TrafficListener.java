// Stand-in for the VPN SDK's traffic listener.
package app.callbacks;

public interface TrafficListener {
    void onTrafficUpdate(long tx, long rx);
}
