/*
 * Last step of the failed-start path. After the optional network test, it takes the end status
 * from the task captured at construction and the details from the test task. It then asks the
 * reporter to report start details, including the start error.
 */
package vpn.report;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Objects;

public final class ReportFinishTask implements Continuation {
        public final ConnectionReporter owner;
        public final SessionInfo session;
        public final ConnectionAttemptId attemptId;
        public final ConnectionStatus status;
        public final Bundle extras;
        public final Task task;
        public final Exception error;

        public ReportFinishTask(ConnectionReporter owner, SessionInfo info, ConnectionAttemptId attemptId, ConnectionStatus startStatus2, Bundle extras, Task task, Exception error) {
            this.owner = owner;
            this.session = info;
            this.attemptId = attemptId;
            this.status = startStatus2;
            this.extras = extras;
            this.task = task;
            this.error = error;
        }

        @Override
        public final Object then(Task task){
            ConnectionReporter owner = this.owner;
            SessionInfo trackedInfo = this.session;
            ConnectionAttemptId attemptId = this.attemptId;
            ConnectionStatus startStatus = this.status;
            Bundle extras = this.extras;
            Task finishTask = this.task;
            Exception startError = this.error;
            // Two tasks are involved. The captured task supplies the end ConnectionStatus, and the
            // task passed to then (the network test or an empty list) supplies details through
            // getDetails.
            Object doRes = finishTask.getResult();
            // A null result throws here, before anything is reported.
            Objects.requireNonNull(doRes, "task must have not null result");
            ConnectionStatus endStatus = (ConnectionStatus) doRes;
            return owner.reportStartDetails(trackedInfo, owner.getDetails(task), attemptId, startStatus, extras, endStatus, startError);
        }
    }
