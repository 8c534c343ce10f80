// Stand-in for the VPN SDK's VPN error event (no UI job reaches it): k holds the error.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;

public class VpnErrorEvent {
    public final ExceptionContainer k;

    public VpnErrorEvent(ExceptionContainer k) {
        this.k = k;
    }
}
