/*
 * Runs once the remote service is available. It registers the starter's state, traffic, message
 * and parcelable listeners with the service, then pushes the service's current state to local
 * listeners.
 */
package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import f4.ResultCallback;

public final class ServiceSetupCallback implements ResultCallback<RemoteVpnService> {
    public final RemoteStarter parent;

    public ServiceSetupCallback(RemoteStarter parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(RemoteVpnService binder) throws RemoteException {
        binder.addStateListener(this.parent.remoteStateListener);
        binder.addTrafficListener(this.parent.remoteTrafficListener);
        binder.addMessageListener(this.parent.remoteMessageListener);
        binder.addParcelableListener(this.parent.remoteParcelableListener);
        // The state is read only after every listener is registered, so a change occurring between
        // the two steps still arrives through the state listener.
        this.parent.notifyState(binder.getState());
    }
}
