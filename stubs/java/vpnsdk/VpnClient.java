// Stand-in for the VPN SDK's VPN client API: start a session, stop the running one.
package vpnsdk;

import com.anchorfree.sdk.SessionConfig;

import callbacks.VpnCallback2;

public interface VpnClient {
    void start(SessionConfig session, VpnCallback2 callback);

    void stop(String reason, VpnCallback2 callback);
}
