/*
 * Handles a failed VPN start. It decides whether to run a network test, then passes the outcome to
 * ReportFinishTask, which builds the start-details report on the reporter's executor. The start
 * error, session, start status and extras are captured at construction. The task received in then
 * is forwarded so that ReportFinishTask can read the end ConnectionStatus from it.
 * ConnectionStartReportTask creates this continuation on its failure path.
 */
package vpn.report;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Collections;
import java.util.Objects;

import errors.VpnTimeoutException;

public final class CancelReportTask implements Continuation {
        public final ConnectionReporter owner;
        public final ConnectionAttemptId attemptId;
        public final Exception error;
        public final SessionInfo session;
        public final ConnectionStatus status;
        public final Bundle extras;

        public CancelReportTask(ConnectionReporter owner, ConnectionAttemptId attemptId, Exception error, SessionInfo info, ConnectionStatus startStatus, Bundle extras) {
            this.owner = owner;
            this.attemptId = attemptId;
            this.error = error;
            this.session = info;
            this.status = startStatus;
            this.extras = extras;
        }

        @Override
        public final Object then(Task task) {
            ConnectionReporter owner = this.owner;
            ConnectionAttemptId attemptId = this.attemptId;
            Exception error = this.error;
            SessionInfo session = this.session;
            ConnectionStatus status = this.status;
            Bundle extras = this.extras;
             owner.logger.debug((Exception)null, "Start vpn task is cancelled, check "
                    + "timeout, test network and report start details");
            Task next;
            // a timeout within the cancel threshold is reported without a network test
            if (error instanceof VpnTimeoutException && System.currentTimeMillis() - attemptId.time <= owner.config.cancelThreshold){
                // With the default 5000 ms threshold, a timeout 3000 ms after attemptId.time lands
                // here with no test results. At 7000 ms, or for any error that is not a
                // VpnTimeoutException, the else branch runs the network test.
                next = Task.forResult(Collections.emptyList());
            } else {
                owner.logger.debug((Exception)null, "Connection was too long, test network on cancel");
                next = owner.networkTester.test();
                Objects.requireNonNull(next, (String)null);
            }

            // Both branches feed the same ReportFinishTask, so a start-details report is produced
            // whether or not the test ran.
            return next.continueWithTask(new ReportFinishTask(owner, session, attemptId, status, extras, task, error), owner.executor, null);
        }


    }
