// Stand-in for the VPN SDK's service-facing completion callback (an AIDL interface in the SDK):
// onError reports an error, onComplete success. Both processes share one binder here, so Stub is a
// local Binder stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCompletionCallback extends IInterface {
    void onError(ExceptionContainer error) throws RemoteException;

    void onComplete() throws RemoteException;

    abstract class Stub extends Binder implements RemoteCompletionCallback {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A remote binder gives null here; AIDL-generated stubs wrap it in a Proxy.
         */
        public static RemoteCompletionCallback asInterface(IBinder binder) {
            return binder == null ? null : (RemoteCompletionCallback) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
