// Stand-in for the VPN SDK's transport controller: BaseVpnService under the names that the start
// and stop chains call.
package vpn.tasks;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import errors.VpnError;

public interface TransportController {
    void connect(Credentials credentials, ConnectCallback callback) throws VpnError;

    void restoreState(Bundle state);

    void setCredentials(Credentials credentials);

    void removeListener(VpnEventListener listener);

    default void start(Credentials credentials, ConnectCallback callback) throws VpnError {
        connect(credentials, callback);
    }

    default void initiateStart(Bundle extras) {
        restoreState(extras);
    }

    default void updateConfig(Credentials credentials) {
        setCredentials(credentials);
    }

    default void unsubscribe(VpnEventListener listener) {
        removeListener(listener);
    }
}
