// Stand-in for the VPN SDK's service-facing completion callback (an AIDL interface in the SDK):
// c3 reports an error, x0 success. Both processes share one binder here, so a_3 is a local Binder
// stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface a_2 extends IInterface {
    void c3(ExceptionContainer error) throws RemoteException;

    void x0() throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.a_2";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        public static a_2 asInterface(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
