// Stand-in for the VPN SDK's connection reporter: it records the start and the end of each VPN
// session through the SDK's own report steps (app/ucr's ConnectTask, ConnectionStartReportTask,
// the vpn/report callables) and hands each report to its tracker, the Listener it is built with.
package vpn.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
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
import app.ucr.service.ConnectTask;

import bolts.CancellationToken;
import bolts.Task;
import connection.VpnParams;
import diagnostics.ConnectionDetail;
import logging.Logger;
import network.status.NetworkStatus;
import network.status.WifiSecurityStatusProvider;
import state.StateProvider;

public class ConnectionReporter {
    public final Logger logger = new Logger("ConnectionReporter");
    public final ConnectionReportingConfig config = ConnectionReportingConfig.DEFAULT;
    public final DetailsSource detailsSource = new DetailsSource();
    public final DetailsSource networkTester = detailsSource;
    public final NetworkInfo networkInfo = new NetworkInfo();
    public final Listener tracker;
    public final StateProvider vpnService;
    public final ScheduledExecutorService executor;

    public ConnectionReporter(VpnParams vpnParams, Listener listener, StateProvider vpnService, ScheduledExecutorService executor) {
        this.tracker = listener;
        this.vpnService = vpnService;
        this.executor = executor;
    }

    /**
     * The start chain ended: the start event is tracked with the connection status at this
     * point, and the start details follow on their own. The result is the session a stop reports.
     */
    public Task<SessionInfo> onStartFinished(String reason, ConnectionAttemptId attemptId, CancellationToken token, Bundle extras, Exception error) {
        Task<Pair> pair = Task.forResult(null).continueWithTask(new ResultCallback(this, 2)).continueWithTask(new ConnectTask(this, reason, attemptId, extras, error), executor);
        pair.continueWithTask(new ConnectionStartReportTask(this, error, attemptId, extras, token), executor);
        return pair.onSuccess(task -> (SessionInfo) task.getResult().first);
    }

    public Task<Void> delay(long millis, CancellationToken token) {
        return Task.delay(millis, token);
    }

    public Task reportStartDetails(SessionInfo session, List<ConnectionDetail> details, ConnectionAttemptId attemptId, ConnectionStatus startStatus, Bundle extras, ConnectionStatus endStatus, Exception error) {
        return Task.call(new StartDetailsCallable(this, error, details, startStatus, endStatus, session, attemptId, extras), executor);
    }

    /** The network tests of a finished test task. */
    public List<ConnectionDetail> getDetails(Task task) {
        List<ConnectionDetail> details = (List<ConnectionDetail>) task.getResult();
        return details != null ? details : Collections.emptyList();
    }

    /** The session ends: the end event, then the end details. */
    public Task report(SessionInfo session, String reason, TrafficStats traffic, Exception error) {
        return Task.call(new TrafficEndCallable(this, session, traffic, error, reason), executor).continueWithTask(new ConnectionStepFunction(this, error, 1), executor);
    }

    /** The tracker the reports go to. */
    public interface Listener {
        void track(ReportBase event);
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

    /** The current network's type and name, from a fresh network status of the VPN service's. */
    public class NetworkInfo {
        public int getType() {
            return status().getType();
        }

        public String getName() {
            return status().getName();
        }

        private NetworkStatus status() {
            Context context = (Context) vpnService;
            return new WifiSecurityStatusProvider((WifiManager) context.getSystemService(Context.WIFI_SERVICE),
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkStatus();
        }
    }
}
