package vpn.client.core;

import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;

import bolts.TaskCompletionSource;

public class UnbindOnStopCallback extends com.anchorfree.vpnsdk.vpnservice.a_2.a_3 {

    public final RemoteStarter owner;
    public final IBinder binder;
    public final IBinder.DeathRecipient death;

    public final TaskCompletionSource task;

    public UnbindOnStopCallback(RemoteStarter owner, IBinder binder, IBinder.DeathRecipient death, TaskCompletionSource task) {
        this.owner = owner;
        this.binder = binder;
        this.death = death;
        this.task = task;
    }

    @Override
    public void c3(ExceptionContainer container) {
        this.owner.unbind(this.binder, this.death);
        task.setError(container.k);
    }

    @Override
    public void x0() {
        this.owner.unbind(this.binder, this.death);
        task.setResult(null);
    }
}
