// Stand-in for the VPN SDK's service-facing message listener (an AIDL interface in the SDK);
// Stub is a local Binder stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    void onMessage(String message) throws RemoteException;

    abstract class Stub extends Binder implements b_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.b_2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null; AIDL stubs return a Proxy.
         */
        public static b_2 asInterface(IBinder binder) {
            return binder == null ? null : (b_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
