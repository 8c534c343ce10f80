// Stand-in for the VPN SDK's tracker service interface (an AIDL interface in the SDK); Stub is a
// local Binder stub without marshalling.
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface UcrRemoteService extends IInterface {
    void track(String token, Bundle extras, String sessionId, String appPackage, int pid, UcrCallback callback) throws RemoteException;

    void configure(String token, String json) throws RemoteException;

    abstract class Stub extends Binder implements UcrRemoteService {
        public static final String DESCRIPTOR = "ipc.UcrRemoteService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static UcrRemoteService asInterface(IBinder binder) {
            // A remote binder gives null here; an AIDL stub wraps it in a proxy.
            return binder == null ? null : (UcrRemoteService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
