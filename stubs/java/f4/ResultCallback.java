// Stand-in for the VPN SDK's callback that gets the VPN service's control interface once it is
// bound.
package f4;

import android.os.RemoteException;

public interface ResultCallback<T> {
    void onResult(T result) throws RemoteException;
}
