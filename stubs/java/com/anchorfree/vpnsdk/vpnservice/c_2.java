// Stand-in for the VPN SDK's service-facing traffic listener (an AIDL interface in the SDK):
// onTrafficUpdate(sent, received) in bytes; Stub is a local Binder stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    void onTrafficUpdate(long tx, long rx) throws RemoteException;

    abstract class Stub extends Binder implements c_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.c_2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null; AIDL stubs return a Proxy.
         */
        public static c_2 asInterface(IBinder binder) {
            return binder == null ? null : (c_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
