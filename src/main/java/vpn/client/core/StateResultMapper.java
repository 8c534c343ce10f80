/*
 * Bolts continuation that maps the bound remote service to its current VPNState through getState.
 * A null service raises NullPointerException, and a RemoteException becomes the continuation's
 * error.
 */
package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class StateResultMapper implements Continuation<RemoteVpnService, VPNState> {
    public static final StateResultMapper INSTANCE = new StateResultMapper();

    @Override
    public VPNState then(Task<RemoteVpnService> task) throws RemoteException {
        return (VPNState) Objects.requireNonNull(task.getResult(), "task must have not null result").getState();
    }
}
