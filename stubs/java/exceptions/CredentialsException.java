// Stand-in for the VPN SDK's error for credentials the provider could not give.
package exceptions;

import errors.VpnError;

public class CredentialsException extends VpnError {
    public CredentialsException(String message, String code) {
        super(message + " " + code);
    }
}
