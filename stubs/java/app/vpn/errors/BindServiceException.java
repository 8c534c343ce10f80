// Stand-in for the VPN SDK's error for a service that could not be bound.
package app.vpn.errors;

import errors.VpnError;

public class BindServiceException extends VpnError {
    public BindServiceException() {
        super("Failed to bind service");
    }
}
