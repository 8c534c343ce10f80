/*
 * Turns the result delivered to a() into values for VIP_Screen. The first server's b() becomes the
 * shown server address. A location string is passed to vpnCallback.a(): credentials.c() when
 * non-empty, else the first server's c(), else "". On failure b() ignores the error and passes the
 * screen's defaultLocation instead.
 */
package com.vs.screencast.tvcasting.adplace;

import android.text.TextUtils;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import errors.VpnError;

public class CredentialsCallback implements f4.a_2 {
    public final VIP_Screen.VipCredentialsTask callback;

    public CredentialsCallback(VIP_Screen.VipCredentialsTask callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object result) {
        // An empty server list leaves the address empty; the location falls back below.
        java.util.List<CredentialsServer> servers = ((com.anchorfree.sdk.SessionStatus) result).credentials.getServers();
        // The same value is stored in the field and shown in server_ip, so the label is blanked
        // when no server is listed.
        callback.owner.serverAddress = servers != null && servers.size() > 0 ? servers.get(0).b() : "";
        callback.owner.server_ip.setText(callback.owner.serverAddress);
        f4.a_2 vpnActivity = callback.vpnCallback;
        Credentials credentials = ((com.anchorfree.sdk.SessionStatus) result).credentials;

        String string;

        // Prefer the credentials' own value, then the first server's, else empty
        if (credentials != null) {
            if (TextUtils.isEmpty(credentials.c())) {
                if (credentials.getServers() != null && credentials.getServers().size() > 0) {
                    String returnName = credentials.getServers().get(0).c();
                    if (returnName == null) {
                        returnName = "";
                    }
                    string = returnName;
                } else {
                    string = "";
                }
            } else {
                String returnName2 = credentials.c();
                if (returnName2 == null) {
                    returnName2 = "";
                }
                string = returnName2;
            }
        } else {
            string = "";
        }
        // Example: if c() is empty and the first server's c() is null, "" is passed; if c() is
        // "de", "de" is passed whatever the servers hold.
        vpnActivity.a(string);
    }

    @Override
    public void b(VpnError error) {
        // The failure path never inspects the error.
        callback.vpnCallback.a(callback.owner.defaultLocation);
    }
}
