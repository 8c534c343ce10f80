package vpn.client.core;

import android.os.IBinder;

import b3.Completer;
import h4.VpnException;

public final class ServiceBinderDeathListener implements IBinder.DeathRecipient {

    public final RemoteStarter owner;
    public final Completer task;

    public ServiceBinderDeathListener(RemoteStarter owner, Completer task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void binderDied() {
        owner.logger.debug(null, "Connection with VpnControlService was lost.");
        task.setError(new VpnException("Connection with VpnControlService was lost."));
    }
}
