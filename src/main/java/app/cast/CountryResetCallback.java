/*
 * Handles the result of the VPN stop started by VpnReconnectListener. In both cases it reconnects
 * on the same screen, and on error it first blanks the selected country in the field and in
 * preferences.
 */
package app.cast;

import com.vs.screencast.tvcasting.adplace.VIP_Screen;

import callbacks.VpnCallback2;
import errors.VpnError;

public class CountryResetCallback implements VpnCallback2 {
    public final VpnReconnectListener holder;

    public CountryResetCallback(VpnReconnectListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.screen.connectVpn();
    }

    @Override
    public void onError(VpnError vpnError) {
        // On failure, clear the stored country before connecting again
        VIP_Screen screen = holder.screen;
        screen.selectedCountry = "";
        // commit() writes the preference synchronously, before connectVpn is called.
        screen.prefsManager.editor.putString("selected_country", "").commit();
        holder.screen.connectVpn();
    }
}
