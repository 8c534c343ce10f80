// Stand-in for the VPN SDK's error report of the tracking hub (island): logs what it reports.
package app.sdk.internal;

import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.q;

import java.util.concurrent.Callable;

import errors.VpnError;

public final class ErrorReportCall implements Callable<Object> {
    public final q reporter;
    public final SessionStatus state;
    public final VpnError error;

    public ErrorReportCall(q reporter, SessionStatus state, VpnError error) {
        this.reporter = reporter;
        this.state = state;
        this.error = error;
    }

    @Override
    public Object call() {
        q.a.error(error, "VPN error");
        return null;
    }
}
