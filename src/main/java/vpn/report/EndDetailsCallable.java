/*
 * Builds an EndEvent from a SessionEndInfo, the given error, the reporter's current network and
 * optional network test details, then hands it to the reporter's tracker and returns it. Network
 * name and type are read when call runs, not taken from the SessionEndInfo.
 */
package vpn.report;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import diagnostics.EventDetails;

public final class EndDetailsCallable implements Callable {

        public final ConnectionReporter owner;
        public final SessionEndInfo endInfo;
        public final List details;
        public final Exception error;

        public EndDetailsCallable(ConnectionReporter reporter,
                           SessionEndInfo endInfo, Exception error,
                           List details) {
            this.owner = reporter;
            this.endInfo = endInfo;
            this.error = error;
            this.details = details;
        }

        @Override
        public final Object call() {
            ConnectionReporter reporter = this.owner;
            SessionEndInfo endInfo = this.endInfo;
            Exception error = this.error;
            List details = this.details;
            reporter.logger.debug((Exception)null, "Tracking connection end details");
            EndEvent event = new EndEvent();
            int networkType = reporter.networkInfo.getType();
            event.bytesRx = endInfo.bytesRx;
            event.bytesTx = endInfo.bytesTx;
            event.duration = endInfo.duration;
            event.setError(error);
            event.attemptId = endInfo.attemptId;
            event.attemptTime = endInfo.attemptTime;
            event.setExtras(endInfo.extras);
            event.networkName = reporter.networkInfo.getName();
            event.networkType = networkType;
            event.sessionId = endInfo.sessionId;
            String reason = endInfo.reason;
            // A null reason throws here, before tracking, so no event is recorded.
            Objects.requireNonNull(reason, (String)null);
            event.reason = reason;
            event.serverIp = endInfo.serverIp;
            event.serverDomain = endInfo.serverDomain;
            event.transport = endInfo.transport;
            event.country = endInfo.country;
            event.carrier = endInfo.carrier;
            event.notes = endInfo.notes;
            // With an empty details list the three test fields keep whatever EndEvent starts with.
            // Otherwise results, failures and timings are all derived from the same list.
            if (!details.isEmpty()) {
                event.testResults = EventDetails.results(details);
                event.testFailures = EventDetails.failures(details);
                event.testTimings = EventDetails.timings(details);
            }

            // Tracking happens before the return, so a throwing tracker ends the callable with no
            // result.
            reporter.tracker.track(event);
            return event;
        }
    }
