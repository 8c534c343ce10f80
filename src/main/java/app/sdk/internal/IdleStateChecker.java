package app.sdk.internal;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

public final class IdleStateChecker implements Continuation {
    public final com.anchorfree.sdk.f_2 session;

    public IdleStateChecker(com.anchorfree.sdk.f_2 session) {
        this.session = session;
    }

    @Override
    public final Object then(Task taskResult) {
        com.anchorfree.sdk.f_2 session = this.session;
        Objects.requireNonNull(session);
        // Continues on the session's b.c() task with a check accepting IDLE or ERROR; the previous
        // result is ignored.
        VpnStateCheck stateCheck = new VpnStateCheck(new VPNState[]{VPNState.IDLE, VPNState.ERROR}, 0);
        return session.b.c().continueWithTask(stateCheck);
    }
}
