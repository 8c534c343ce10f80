// Stand-in for the VPN SDK's timeout error raised when the start delay elapses.
package errors;

public class DelayElapsed extends VpnTimeoutException {
    public DelayElapsed(long seconds) {
        super("Timeout after " + seconds + " s");
    }
}
