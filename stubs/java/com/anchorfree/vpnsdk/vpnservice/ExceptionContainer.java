// Stand-in for the VPN SDK's holder that carries an error to a service callback.
package com.anchorfree.vpnsdk.vpnservice;

import errors.VpnError;

public class ExceptionContainer {
    public final VpnError error;

    public ExceptionContainer(VpnError error) {
        this.error = error;
    }
}
