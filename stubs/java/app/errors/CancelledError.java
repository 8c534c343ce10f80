// Stand-in for the VPN SDK's error for a cancelled start or stop.
package app.errors;

import errors.VpnError;

public class CancelledError extends VpnError {
    public CancelledError(String message) {
        super(message);
    }
}
