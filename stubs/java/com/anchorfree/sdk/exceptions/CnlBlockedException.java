// Stand-in for the VPN SDK's error for a network the CNL config blocks.
package com.anchorfree.sdk.exceptions;

import errors.VpnError;

public class CnlBlockedException extends VpnError {
    public CnlBlockedException(String message) {
        super(message);
    }
}
