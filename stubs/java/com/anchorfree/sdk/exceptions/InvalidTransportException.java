// Stand-in for the VPN SDK's error for an unknown transport.
package com.anchorfree.sdk.exceptions;

import errors.VpnError;

public class InvalidTransportException extends VpnError {
    public InvalidTransportException() {
        super("Invalid transport");
    }
}
