// Stand-in for the VPN SDK's last step of a session's end report (a merged class; kind selects
// the body). Kind 1 tracks the end details (EndDetailsCallable) with the end event and the
// network tests.
package app.sdk.internal;

import java.util.List;

import bolts.Continuation;
import bolts.Task;
import vpn.report.ConnectionReporter;
import vpn.report.EndDetailsCallable;
import vpn.report.SessionEndInfo;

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
        return Task.call(new EndDetailsCallable(reporter, (SessionEndInfo) end.getResult(), error, (List) details.getResult()), reporter.executor);
    }
}
