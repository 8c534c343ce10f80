package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

import b3.Step;
import b3.TaskResult;

public final class StateResultMapper implements Step<com.anchorfree.vpnsdk.vpnservice.f_2, VPNState> {
    public static final StateResultMapper INSTANCE = new StateResultMapper();

    @Override
    public VPNState execute(TaskResult<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        return (VPNState) Objects.requireNonNull(task.getResult(), "task must have not null result").getState();
    }
}
