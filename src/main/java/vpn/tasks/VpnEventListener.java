/*
 * Receives what BaseVpnService's notify methods fan out, each call made on the notifying thread.
 */
package vpn.tasks;

import android.os.Parcelable;

import errors.StatusInfo;

public interface VpnEventListener {
    void onConnected();

    void onStatusChanged(StatusInfo status);

    void onTrafficUpdate(long received, long sent);

    void onEvent(Parcelable bundle);
}
