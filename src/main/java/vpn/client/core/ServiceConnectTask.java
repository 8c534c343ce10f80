package vpn.client.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import b3.Completer;
import b3.Step;
import b3.TaskResult;

public final class ServiceConnectTask implements Step<com.anchorfree.vpnsdk.vpnservice.f_2, TaskResult<Void>> {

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
    public TaskResult<Void> execute(TaskResult<com.anchorfree.vpnsdk.vpnservice.f_2> res) throws RemoteException {
        final RemoteStarter remoteStarter = this.parent.owner;
        Completer<Void> task = new Completer<>();

        Objects.requireNonNull(res.getResult(), "task must have not null result").t0(clientId, token, options,
                new TaskCompletionCallback(remoteStarter, task));
        return task.task;
    }
}
