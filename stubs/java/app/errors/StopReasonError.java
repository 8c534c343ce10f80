// Stand-in for the VPN SDK's error that carries the reason a connection was stopped.
package app.errors;

import errors.VpnError;

public class StopReasonError extends VpnError {
    public StopReasonError(String message) {
        super(message);
    }
}
