package app.sdk.internal;

import b3.i_2;
import b3.k_2;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

public final class IdleStateChecker implements i_2 {
    public final com.anchorfree.sdk.f_2 session;

    public IdleStateChecker(com.anchorfree.sdk.f_2 session) {
        this.session = session;
    }

    @Override
    public final Object a(k_2 taskResult) {
        com.anchorfree.sdk.f_2 session = this.session;
        Objects.requireNonNull(session);
        // Continues on the session's b.c() task with a check accepting IDLE or ERROR; the previous
        // result is ignored.
        VpnStateCheck stateCheck = new VpnStateCheck(new VPNState[]{VPNState.IDLE, VPNState.ERROR}, 0);
        return session.b.c().g(stateCheck, k_2.i, null);
    }
}
