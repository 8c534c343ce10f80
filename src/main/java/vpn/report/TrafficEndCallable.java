/*
 * Records the end of a connection session. It computes the duration, then fills a SessionEndInfo
 * from the session, the traffic byte counts, the error, the given reason and the reporter's
 * current network. The result is tracked through the reporter and returned. Its fields match those
 * EndDetailsCallable reads to build an EndEvent.
 */
package vpn.report;

import com.anchorfree.vpnsdk.vpnservice.TrafficStats;

import java.util.concurrent.Callable;

public final class TrafficEndCallable implements Callable {

    public final ConnectionReporter owner;
    public final SessionInfo session;
    public final Exception error;
    public final String reason;
    public final TrafficStats trafficStats;

    public TrafficEndCallable(ConnectionReporter reporter,
                       SessionInfo session, TrafficStats trafficStats,
                       Exception error, String reason) {
        this.owner = reporter;
        this.session = session;
        this.trafficStats = trafficStats;
        this.error = error;
        this.reason = reason;

    }

    @Override
    public final Object call() {
        ConnectionReporter reporter = this.owner;
        SessionInfo session = this.session;
        TrafficStats traffic = this.trafficStats;
        Exception error = this.error;
        String reason = this.reason;
        reporter.logger.debug((Exception)null, "Tracking connection end");
        // time since the attempt started, minus the time spent connecting
        long duration = System.currentTimeMillis() - session.attemptTime - session.connectingTime;
        SessionEndInfo endInfo = new SessionEndInfo();
        int networkType = reporter.networkInfo.getType();
        endInfo.bytesRx = traffic.bytesRx;
        endInfo.bytesTx = traffic.bytesTx;
        endInfo.duration = duration;
        endInfo.setError(error);
        endInfo.attemptId = session.attemptId;
        endInfo.attemptTime = session.attemptTime;
        endInfo.setExtras(session.extras);
        endInfo.networkName = reporter.networkInfo.getName();
        endInfo.networkType = networkType;
        endInfo.sessionId = session.sessionId;
        // The reason is stored without a null check, whereas EndDetailsCallable throws on a null
        // reason.
        endInfo.reason = reason;
        endInfo.serverIp = session.serverIp;
        endInfo.serverDomain = session.serverDomain;
        endInfo.transport = session.transport;
        endInfo.country = session.country;
        endInfo.carrier = session.carrier;
        endInfo.notes = session.notes;
        // Tracked before return; network name and type were read at call time.
        reporter.tracker.track(endInfo);
        return endInfo;
    }
}
