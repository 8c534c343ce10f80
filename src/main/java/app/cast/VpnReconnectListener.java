/*
 * Receives the current VPN state. If it is CONNECTED, it shows a reconnect message with the
 * selected country and stops the VPN with reason m_ui, passing a CountryResetCallback that
 * connects again. Other states and failures do nothing.
 */
package app.cast;

import com.anchorfree.sdk.UnifiedSdkClient;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;

import callbacks.VpnCallback;
import errors.VpnError;
import vpnsdk.VpnClient;
import vpnsdk.VpnManager;

public class VpnReconnectListener implements VpnCallback {
    public final VIP_Screen screen;

    public VpnReconnectListener(VIP_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Object state) {
        // The state must be a VPNState, or the cast throws ClassCastException.
        VPNState s = (VPNState) state;
        if (s == VPNState.CONNECTED) {
            screen.showMessage("Reconnecting to VPN with " + screen.selectedCountry);
            VpnClient client = VpnManager.getInstance().getVpn();
            ((UnifiedSdkClient) client).stop("m_ui", new CountryResetCallback(this));
        }
    }

    @Override
    public void onFailure(VpnError vpnError) {
    }
}
