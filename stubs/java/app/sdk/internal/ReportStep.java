// Stand-in for the VPN SDK's step of the connection start report (a merged class; kind selects
// the body). Kind 2 reads the VPN service's connection status for the report.
package app.sdk.internal;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

import bolts.Continuation;
import bolts.Task;
import vpn.report.ConnectionReporter;

public final class ReportStep implements Continuation {
    public final Object owner;
    public final int kind;

    public ReportStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return ((AFVpnService) ((ConnectionReporter) owner).vpnService).r();
    }
}
