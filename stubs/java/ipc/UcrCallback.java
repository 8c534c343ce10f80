// Stand-in for the VPN SDK's tracker result callback (an AIDL interface in the SDK); Stub is a
// local Binder stub without marshalling.
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface UcrCallback extends IInterface {
    void onResult(Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements UcrCallback {
        public static final String DESCRIPTOR = "ipc.UcrCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
