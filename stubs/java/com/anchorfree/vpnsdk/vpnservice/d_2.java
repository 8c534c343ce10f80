// Stand-in for the VPN SDK's service-facing listener for parcelable events (an AIDL interface in
// the SDK); the service sends none of them, so it declares no call. Stub is a local Binder stub.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface d_2 extends IInterface {

    abstract class Stub extends Binder implements d_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.d_2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Remote binders give null; AIDL returns a Proxy.
         */
        public static d_2 asInterface(IBinder binder) {
            return binder == null ? null : (d_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
