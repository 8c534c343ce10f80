/*
 * Success-path continuation that runs after the start-details delay. It reads the end
 * ConnectionStatus from the previous task and reports start details with no test details and no
 * error. The session, attempt id, start status and extras come from construction.
 */
package vpn.report;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import diagnostics.ConnectionDetail;

public final class ReportStartTask implements Continuation {
        public final ConnectionReporter owner;
        public final SessionInfo session;
        public final ConnectionAttemptId attemptId;
        public final ConnectionStatus status;
        public final Bundle extras;

        public ReportStartTask(ConnectionReporter owner, SessionInfo info, ConnectionAttemptId attemptId, ConnectionStatus startStatus, Bundle extras) {
            this.owner = owner;
            this.session = info;
            this.attemptId = attemptId;
            this.status = startStatus;
            this.extras = extras;
        }

        @Override
        public final Object then(Task task) {
            ConnectionReporter reporter = this.owner;
            SessionInfo session = this.session;
            ConnectionAttemptId attemptId = this.attemptId;
            ConnectionStatus startStatus = this.status;
            Bundle extras = this.extras;
            // No network test runs on this path, so the details list is always empty.
            List<ConnectionDetail> emptyList = Collections.emptyList();
            Object res = task.getResult();
            Objects.requireNonNull(res, "task must have not null result");
            ConnectionStatus endStatus = (ConnectionStatus) res;
            // The error is null because ConnectionStartReportTask builds this continuation only
            // when the start had no exception.
            return reporter.reportStartDetails(session, emptyList, attemptId, startStatus, extras, endStatus, null);
        }
    }
