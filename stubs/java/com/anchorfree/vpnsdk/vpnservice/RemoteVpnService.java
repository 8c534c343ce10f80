// Stand-in for the VPN SDK's control interface of the VPN service (an AIDL interface in the SDK):
// state, the current credentials and connection status, start, config update and stop, the
// listener registrations and I3. Both processes share one binder here, so Stub is a local Binder
// stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

public interface RemoteVpnService extends IInterface {
    VPNState getState() throws RemoteException;

    Credentials getCredentials() throws RemoteException;

    ConnectionStatus getConnectionStatus() throws RemoteException;

    void start(String virtualLocation, String reason, AppPolicy policy, Bundle extras, RemoteCompletionCallback callback) throws RemoteException;

    void updateConfig(String virtualLocation, String reason, Bundle extras, RemoteCompletionCallback callback) throws RemoteException;

    void stop(String reason, RemoteCompletionCallback callback) throws RemoteException;

    void addStateListener(e_2 listener) throws RemoteException;

    void removeStateListener(e_2 listener) throws RemoteException;

    void addTrafficListener(c_2 listener) throws RemoteException;

    void removeTrafficListener(c_2 listener) throws RemoteException;

    void addMessageListener(b_2 listener) throws RemoteException;

    void removeMessageListener(b_2 listener) throws RemoteException;

    void addParcelableListener(d_2 listener) throws RemoteException;

    void removeParcelableListener(d_2 listener) throws RemoteException;

    void I3() throws RemoteException;

    abstract class Stub extends Binder implements RemoteVpnService {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.RemoteVpnService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, unlike an AIDL-generated Stub, which
         * wraps it in a Proxy.
         */
        public static RemoteVpnService asInterface(IBinder binder) {
            return binder == null ? null : (RemoteVpnService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
