// Stand-in for the VPN SDK's connection start report: fills the session's start event (attempt,
// reason, error, tracking extras, network, transport session id), tracks it and returns it.
package report;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.concurrent.Callable;

import vpn.report.ConnectionReporter;
import vpn.report.SessionInfo;

public final class StartReportCall implements Callable<SessionInfo> {
    public final ConnectionReporter reporter;
    public final Exception error;
    public final ConnectionAttemptId attemptId;
    public final Bundle extras;
    public final String reason;

    public StartReportCall(ConnectionReporter reporter, Exception error, ConnectionStatus status, ConnectionAttemptId attemptId, Bundle extras, String reason) {
        this.reporter = reporter;
        this.error = error;
        this.attemptId = attemptId;
        this.extras = extras;
        this.reason = reason;
    }

    @Override
    public SessionInfo call() {
        SessionInfo session = new SessionInfo();
        session.attemptId = attemptId.id;
        session.attemptTime = attemptId.time;
        session.connectingTime = System.currentTimeMillis() - attemptId.time;
        session.reason = reason;
        session.setError(error);
        session.setExtras(extras);
        session.carrier = extras.getString("partner_carrier");
        session.transport = extras.getString("server_protocol");
        session.networkType = reporter.networkInfo.getType();
        session.networkName = reporter.networkInfo.getName();
        session.sessionId = ((AFVpnService) reporter.vpnService).control.transport.getSessionId();
        reporter.tracker.track(session);
        return session;
    }
}
