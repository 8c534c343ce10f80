// Stand-in for the VPN SDK's connection reporter: it records the start and the end of each VPN
// session; the start report runs the SDK's own steps (ConnectionStartReportTask). The reports go
// to the SDK's tracker, which this app does not have, so they are logged.
package vpn.report;

import android.os.Bundle;
import android.util.Pair;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.sdk.internal.ConnectionStepFunction;
import app.sdk.internal.ResultCallback;

import bolts.CancellationToken;
import bolts.Task;
import connection.VpnParams;
import diagnostics.ConnectionDetail;
import logging.Logger;
import state.StateProvider;

public class ConnectionReporter {
    public final Logger logger = new Logger("ConnectionReporter");
    public final ConnectionReportingConfig config = ConnectionReportingConfig.DEFAULT;
    public final DetailsSource detailsSource = new DetailsSource();
    public final DetailsSource networkTester = detailsSource;
    public final StateProvider vpnService;
    public final ScheduledExecutorService executor;

    public ConnectionReporter(VpnParams vpnParams, Listener listener, StateProvider vpnService, ScheduledExecutorService executor) {
        this.vpnService = vpnService;
        this.executor = executor;
    }

    /**
     * The start chain ended; its result is the session a stop reports. The start report runs on
     * its own, with the connection status at this point.
     */
    public Task<SessionInfo> onStartFinished(String reason, ConnectionAttemptId attemptId, CancellationToken token, Bundle extras, Exception error) {
        logger.debug(error, "Connection start %s %s", reason, attemptId.k);
        SessionInfo session = new SessionInfo(reason, attemptId, extras, error);
        Task.forResult(null).continueWithTask(new ResultCallback(this, 2))
                .onSuccess(task -> Pair.create(session, task.getResult()), executor)
                .continueWithTask(new ConnectionStartReportTask(this, error, attemptId, extras, token), executor, null);
        return Task.forResult(session);
    }

    public Task<Void> delay(long millis, CancellationToken token) {
        return Task.delay(millis, token);
    }

    public Task reportStartDetails(SessionInfo session, List<ConnectionDetail> details, ConnectionAttemptId attemptId, ConnectionStatus startStatus, Bundle extras, ConnectionStatus endStatus, Exception error) {
        logger.debug(error, "Connection start details %s %s, %d network tests", session.reason, attemptId.k, details.size());
        return Task.forResult(null);
    }

    /** The network tests of a finished test task. */
    public List<ConnectionDetail> getDetails(Task task) {
        List<ConnectionDetail> details = (List<ConnectionDetail>) task.getResult();
        return details != null ? details : Collections.emptyList();
    }

    /** The session ends: the end details are collected after the traffic figures. */
    public Task report(SessionInfo session, String reason, TrafficStats traffic, Exception error) {
        logger.debug(error, "Connection end %s %s sent %d received %d", reason, session.attemptId.k, traffic.l, traffic.k);
        return Task.forResult(traffic).continueWithTask(new ConnectionStepFunction(this, error, 1), executor);
    }

    public interface Listener {
    }

    /** The network tests that a report carries; none run here. */
    public static class DetailsSource {
        public Task<List> collect() {
            return Task.forResult(Collections.emptyList());
        }

        public Task<List> test() {
            return collect();
        }
    }
}
