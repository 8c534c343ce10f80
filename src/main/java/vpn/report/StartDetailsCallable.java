/*
 * Builds a StartEvent for one connection attempt, records it with the reporter's tracker and
 * returns it. Its inputs are the session info, attempt id, extras, start error, the start and end
 * connection statuses, and optional network test details. Network name and type come from the
 * reporter at call time.
 */
package vpn.report;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import diagnostics.EventDetails;

public final class StartDetailsCallable implements Callable {

        public final ConnectionReporter owner;
        public final Exception error;
        public final List details;
        public final ConnectionStatus startStatus;
        public final ConnectionStatus currentStatus;
        public final SessionInfo session;
        public final ConnectionAttemptId attemptId;
        public final Bundle extras;

        public StartDetailsCallable(ConnectionReporter owner, Exception error, List details, ConnectionStatus start, ConnectionStatus end,
                             SessionInfo session, ConnectionAttemptId attemptId, Bundle extras) {
            this.owner = owner;
            this.error = error;
            this.details = details;
            this.startStatus = start;
            this.currentStatus = end;
            this.session = session;
            this.attemptId = attemptId;
            this.extras = extras;
        }

        @Override
        public final Object call() {
            ConnectionReporter reporter = this.owner;
            Exception error = this.error;
            List details = this.details;
            ConnectionStatus startStatus = this.startStatus;
            ConnectionStatus endStatus = this.currentStatus;
            SessionInfo sessionInfo = this.session;
            ConnectionAttemptId attemptId = this.attemptId;
            Bundle extras = this.extras;
            // The start error, which may be null, is logged with the message and later set on the
            // event.
            reporter.logger.debug(error, "Tracking connection start details with exception ");
            StartEvent startEvent = new StartEvent();
            // Test fields are filled only from a non-empty details list; otherwise they keep
            // StartEvent's initial values.
            if(!details.isEmpty()) {
                startEvent.testResults = EventDetails.results(details);
                startEvent.testFailures = EventDetails.failures(details);
                startEvent.testTimings = EventDetails.timings(details);
            }

            // endStatus must be non-null. The result of startStatus.concat(endStatus) is turned
            // into a JSONArray by toJson and stored as a string in statusJson.
            Objects.requireNonNull(endStatus, (String)null);
            JSONArray statusArray = startStatus.concat(endStatus).toJson();
            int networkType = reporter.networkInfo.getType();
            startEvent.connectingTime = sessionInfo.connectingTime;
            startEvent.statusJson = statusArray.toString();
            startEvent.setError(error);
            // attemptId supplies both the id and the attempt time, the same time CancelReportTask
            // compares against cancelThreshold.
            startEvent.attemptId = attemptId.id;
            startEvent.attemptTime = attemptId.time;
            startEvent.setExtras(extras);
            startEvent.networkName = reporter.networkInfo.getName();
            startEvent.networkType = networkType;
            startEvent.sessionId = sessionInfo.sessionId;
            String reason = sessionInfo.reason;
            // A null session reason throws here, before the event is tracked.
            Objects.requireNonNull(reason, (String)null);
            startEvent.reason = reason;
            startEvent.serverIp = sessionInfo.serverIp;
            startEvent.serverDomain = sessionInfo.serverDomain;
            startEvent.transport = sessionInfo.transport;
            startEvent.country = sessionInfo.country;
            startEvent.carrier = sessionInfo.carrier;
            startEvent.notes = sessionInfo.notes;
            // Tracking happens last, once every field is set, and the same event is returned to
            // the caller.
            reporter.tracker.track(startEvent);
            return startEvent;
        }
    }
