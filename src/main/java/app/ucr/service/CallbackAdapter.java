/*
 * Wraps a client-side result callback as an IPC callback stub, so a result sent back across the
 * binder reaches the local callback unchanged.
 */
package app.ucr.service;

import android.os.Bundle;
import android.os.RemoteException;

import ipc.UcrCallback;

public class CallbackAdapter extends UcrCallback.Stub {

    public final UcrClient.ResultCallback callback;

    public CallbackAdapter(UcrClient ucrClient, UcrClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Bundle extras) throws RemoteException {
        callback.onResult(extras);
    }
}
