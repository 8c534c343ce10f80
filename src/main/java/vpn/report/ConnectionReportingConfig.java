/*
 * Immutable set of three millisecond timings for connection reporting, with value equality over
 * all three fields. CancelReportTask uses cancelThreshold to decide whether a timed-out start gets
 * a network test. ConnectionStartReportTask uses connectionStartDetailsDelay as its wait before
 * reporting a successful start.
 */
package vpn.report;

import java.util.concurrent.TimeUnit;

/**
 * Connection reporting configuration holder.
 */

public class ConnectionReportingConfig {

    /**
     * Default configuration.
     */
    public static final ConnectionReportingConfig DEFAULT =
            new ConnectionReportingConfig(TimeUnit.SECONDS.toMillis(1),
                                          TimeUnit.SECONDS.toMillis(30),
                                          TimeUnit.SECONDS.toMillis(5));

    /**
     * Time delay before connection starts.
     */
    public final long connectionStartDelay;

    /**
     * Time delay before send start event with details.
     */
    public final long connectionStartDetailsDelay;

    /**
     * Time threshold to measure available cancel events.
     */
    public final long cancelThreshold;

    /**
     * Create immutable configuration holder.
     *
     * @param connectionStartDelay        time in ms {@see connectionStartDelay}
     * @param connectionStartDetailsDelay time in ms
     *                                    {@see connectionStartDetailsDelay}
     * @param cancelThreshold             threshold in ms
     *                                    {@see cancelThreshold}
     */
    public ConnectionReportingConfig(long connectionStartDelay,
                                     long connectionStartDetailsDelay,
                                     long cancelThreshold) {
        // Values are stored as given, with no range check. DEFAULT uses 1000, 30000 and 5000 ms
        // for the three fields, in constructor order.
        this.connectionStartDelay = connectionStartDelay;
        this.connectionStartDetailsDelay = connectionStartDetailsDelay;
        this.cancelThreshold = cancelThreshold;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals a base instance, even
        // with identical fields.
        if (o != null && ConnectionReportingConfig.class == o.getClass()) {
            ConnectionReportingConfig that = (ConnectionReportingConfig) o;
            if (this.connectionStartDelay != that.connectionStartDelay) {
                return false;
            } else if (this.connectionStartDetailsDelay != that.connectionStartDetailsDelay) {
                return false;
            } else {
                return this.cancelThreshold == that.cancelThreshold;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each long's high 32 bits into its low 32 bits with XOR, as Long.hashCode does, and
        // combines the three results with multiplier 31. Equal configs therefore get equal hashes.
        int hash = (int) (this.connectionStartDelay ^ this.connectionStartDelay >>> 32);
        hash = hash * 31 + (int) (this.connectionStartDetailsDelay ^ this.connectionStartDetailsDelay >>> 32);
        hash = hash * 31 + (int) (this.cancelThreshold ^ this.cancelThreshold >>> 32);
        return hash;
    }

    @Override
    public String toString() {
        // For DEFAULT this yields ConnectionReportingConfig{connectionStartDelay=1000,
        // connectionStartDetailsDelay=30000, cancelThreshold=5000}.
        return new StringBuilder("ConnectionReportingConfig{connectionStartDelay=").append(this.connectionStartDelay).append(
                ", connectionStartDetailsDelay=").append(this.connectionStartDetailsDelay).append(
                ", cancelThreshold=").append(this.cancelThreshold).append('}').toString();
    }
}
