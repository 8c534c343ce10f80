// Stand-in for the VPN SDK's error that wraps another failure.
package exceptions;

import errors.VpnError;

public class WrappedException extends VpnError {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
