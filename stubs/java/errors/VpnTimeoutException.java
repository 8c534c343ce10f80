// Stand-in for the VPN SDK's error for a start that timed out.
package errors;

public class VpnTimeoutException extends VpnError {
    public VpnTimeoutException(String message) {
        super(message);
    }
}
