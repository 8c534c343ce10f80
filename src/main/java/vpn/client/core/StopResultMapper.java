package vpn.client.core;

import android.os.RemoteException;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class StopResultMapper implements Continuation<com.anchorfree.vpnsdk.vpnservice.f_2, Void> {
    public static final StopResultMapper INSTANCE = new StopResultMapper();

    @Override
    public Void then(Task<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        Objects.requireNonNull(task.getResult(), "task must have not null result").I3();
        return null;
    }
}
