package vpn.client.core;

import android.os.RemoteException;

import java.util.Objects;

import b3.Step;
import b3.TaskResult;

public final class StopResultMapper implements Step<com.anchorfree.vpnsdk.vpnservice.f_2, Void> {
    public static final StopResultMapper INSTANCE = new StopResultMapper();

    @Override
    public Void execute(TaskResult<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        Objects.requireNonNull(task.getResult(), "task must have not null result").I3();
        return null;
    }
}
