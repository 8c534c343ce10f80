// Stand-in for the VPN SDK's error for a call made in the wrong VPN state.
package errors;

public class WrongStateException extends VpnError {
    public WrongStateException(String message) {
        super(message);
    }
}
