// Stand-in for the VPN SDK's service-facing state listener (an AIDL interface in the SDK):
// onStateChanged gets each new state, onError each error; Stub is a local Binder stub without
// marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface e_2 extends IInterface {
    void onStateChanged(VPNState state) throws RemoteException;

    void onError(ExceptionContainer error) throws RemoteException;

    abstract class Stub extends Binder implements e_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.e_2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null here; AIDL stubs return a Proxy.
         */
        public static e_2 asInterface(IBinder binder) {
            return binder == null ? null : (e_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
