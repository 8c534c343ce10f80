// Stand-in for the VPN SDK's last step of a session's end report (a merged class; kind selects
// the body). Kind 1 would send the end details to the SDK's tracker, which this app does not
// have, so it logs them.
package app.sdk.internal;

import java.util.List;

import bolts.Continuation;
import bolts.Task;
import vpn.report.ConnectionReporter;

public final class StopDetailsStep implements Continuation {
    public final Object owner;
    public final Task end;
    public final Task details;
    public final Exception error;
    public final int kind;

    public StopDetailsStep(Object owner, Task end, Task details, Exception error, int kind) {
        this.owner = owner;
        this.end = end;
        this.details = details;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        ConnectionReporter reporter = (ConnectionReporter) this.owner;
        List tests = (List) details.getResult();
        reporter.logger.debug(error, "Connection end details: %s, %d network tests", end.getResult(), tests == null ? 0 : tests.size());
        return Task.forResult(null);
    }
}
