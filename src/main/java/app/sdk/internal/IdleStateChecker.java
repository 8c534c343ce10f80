package app.sdk.internal;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.sdk.UnifiedSdkClient;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

public final class IdleStateChecker implements Continuation {
    public final UnifiedSdkClient session;

    public IdleStateChecker(UnifiedSdkClient session) {
        this.session = session;
    }

    @Override
    public final Object then(Task taskResult) {
        UnifiedSdkClient session = this.session;
        Objects.requireNonNull(session);
        // Continues on the session's remoteVpn.getState() task with a check accepting IDLE or
        // ERROR; the previous result is ignored.
        VpnStateCheck stateCheck = new VpnStateCheck(new VPNState[]{VPNState.IDLE, VPNState.ERROR}, 0);
        return session.remoteVpn.getState().continueWithTask(stateCheck);
    }
}
