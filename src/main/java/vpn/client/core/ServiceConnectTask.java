/*
 * Continuation that turns the bound remote service into an asynchronous config update. It sends
 * the client id, token and options through updateConfig and returns a task that finishes when the
 * service answers.
 */
package vpn.client.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

public final class ServiceConnectTask implements Continuation<RemoteVpnService, Task<Void>> {

    public final ConnectedStateListener parent;
    public final String clientId;
    public final String token;
    public final Bundle options;


    public ServiceConnectTask(ConnectedStateListener parent, String clientId, String token, Bundle options) {
        this.parent = parent;
        this.clientId = clientId;
        this.token = token;
        this.options = options;
    }


    @Override
    public Task<Void> then(Task<RemoteVpnService> res) throws RemoteException {
        final RemoteStarter remoteStarter = this.parent.owner;
        // A fresh completion source is created for each update, so separate calls never share a
        // result.
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();

        // A missing service throws NullPointerException here. Bolts turns that, or a
        // RemoteException from updateConfig, into an error on the chained task.
        Objects.requireNonNull(res.getResult(), "task must have not null result").updateConfig(clientId, token, options,
                new TaskCompletionCallback(remoteStarter, task));
        // The returned task stays pending until TaskCompletionCallback receives onComplete or
        // onError from the service.
        return task.getTask();
    }
}
