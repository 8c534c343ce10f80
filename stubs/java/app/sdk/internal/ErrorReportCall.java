// Stand-in for the VPN SDK's error report of the tracking hub (island): logs what it reports.
package app.sdk.internal;

import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.TrackingReporter;

import java.util.concurrent.Callable;

import errors.VpnError;

public final class ErrorReportCall implements Callable<Object> {
    public final TrackingReporter reporter;
    public final SessionStatus state;
    public final VpnError error;

    public ErrorReportCall(TrackingReporter reporter, SessionStatus state, VpnError error) {
        this.reporter = reporter;
        this.state = state;
        this.error = error;
    }

    @Override
    public Object call() {
        TrackingReporter.LOGGER.error(error, "VPN error");
        return null;
    }
}
