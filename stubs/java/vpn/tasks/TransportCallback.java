// Stand-in for the VPN SDK's transport callback: VpnEventListener under the names that
// ExecutorCallbackProxy and its tasks call.
package vpn.tasks;

import android.os.Parcelable;

import errors.StatusInfo;

public interface TransportCallback extends VpnEventListener {
    void reportPeriod(long received, long sent);

    void sendParcelable(Parcelable parcel);

    void sendItem(StatusInfo item);

    void dispatchDone();

    @Override
    default void onTrafficUpdate(long received, long sent) {
        reportPeriod(received, sent);
    }

    @Override
    default void onEvent(Parcelable bundle) {
        sendParcelable(bundle);
    }

    @Override
    default void onStatusChanged(StatusInfo status) {
        sendItem(status);
    }

    @Override
    default void onConnected() {
        dispatchDone();
    }
}
