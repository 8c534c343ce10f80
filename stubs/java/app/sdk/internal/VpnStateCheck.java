// Stand-in for the VPN SDK's state guard of a VPN call: the state must be one of the given ones,
// else the call fails with WrongStateException.
package app.sdk.internal;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Arrays;

import bolts.Continuation;
import bolts.Task;
import errors.WrongStateException;

public final class VpnStateCheck implements Continuation<VPNState, Task<VPNState>> {
    public final VPNState[] states;
    public final int kind;

    public VpnStateCheck(VPNState[] states, int kind) {
        this.states = states;
        this.kind = kind;
    }

    @Override
    public Task<VPNState> then(Task<VPNState> task) {
        if (task.isFaulted()) {
            return Task.forError(task.getError());
        }
        VPNState state = task.getResult();
        if (!Arrays.asList(states).contains(state)) {
            return Task.forError(new WrongStateException("Wrong state to call start: " + state));
        }
        return task;
    }
}
