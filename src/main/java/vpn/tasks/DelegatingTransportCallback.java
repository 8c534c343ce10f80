/*
 * Forwards success and error reports unchanged to the wrapped callback; the service passed to the
 * constructor is not stored.
 */
package vpn.tasks;

import callbacks.VpnCallback2;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.VpnError;

public class DelegatingTransportCallback implements VpnCallback2 {
    public final VpnCallback2 delegate;

    public DelegatingTransportCallback(h_2 hVpnService, VpnCallback2 vpnCallback) {
        this.delegate = vpnCallback;
    }

    @Override
    public void onSuccess() {
        this.delegate.onSuccess();
    }

    @Override
    public void onError(VpnError error) {
        this.delegate.onError(error);
    }
}
