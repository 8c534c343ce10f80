package vpn.client.core;

import android.os.RemoteException;

import java.util.Objects;

import b3.Step;
import b3.TaskResult;

public final class ValueResultMapper implements Step<com.anchorfree.vpnsdk.vpnservice.f_2, Object> {
    public static final ValueResultMapper INSTANCE = new ValueResultMapper();

    @Override
    public Object execute(TaskResult<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        return Objects.requireNonNull(task.getResult(), "task must have not null result").F0();
    }
}
