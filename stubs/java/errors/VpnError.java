// Stand-in for the VPN SDK's error: the base of the errors the SDK reports to its callbacks.
package errors;

import android.os.Bundle;

import app.errors.CancelledError;

public class VpnError extends Exception {

    public VpnError(String message) {
        super(message);
    }

    public VpnError(Throwable cause) {
        super(cause);
    }

    /** The error itself when it is a VpnError, else the error wrapped in one. */
    public static VpnError cast(Throwable error) {
        return error instanceof VpnError ? (VpnError) error : new VpnError(error);
    }

    public static VpnError withMessage(String message) {
        return new VpnError(message);
    }

    public static VpnError vpnConnectCanceled() {
        return new CancelledError("Connection cancelled");
    }

    public static VpnError vpnStopCanceled() {
        return new CancelledError("Stop cancelled");
    }

    /** Converts the error and puts its name into the tracking extras. */
    public static VpnError handleTrackingException(Exception error, Bundle extras) {
        VpnError vpnError = cast(error);
        extras.putString("error", vpnError.getClass().getSimpleName());
        return vpnError;
    }
}
