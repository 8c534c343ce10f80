// Stand-in for the Google Mobile Ads SDK's app-open loader (renamed client.RemoteLoader), which no
// registry serves: a load is handed to its listener, which completes it on the main looper.
package client;

import android.os.RemoteException;

import adcore.LoadListenerAdapter;

import com.google.android.gms.ads.internal.client.zzw;

public class RemoteLoader {

    public LoadListenerAdapter listener;

    public void setOptions(zzw options) throws RemoteException {
    }

    public void setListener(LoadListenerAdapter listener) throws RemoteException {
        this.listener = listener;
    }

    public void load(Object request) throws RemoteException {
        listener.deliver();
    }
}
