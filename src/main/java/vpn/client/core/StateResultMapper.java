package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class StateResultMapper implements Continuation<com.anchorfree.vpnsdk.vpnservice.f_2, VPNState> {
    public static final StateResultMapper INSTANCE = new StateResultMapper();

    @Override
    public VPNState then(Task<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        return (VPNState) Objects.requireNonNull(task.getResult(), "task must have not null result").getState();
    }
}
