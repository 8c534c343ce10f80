// Stand-in for the VPN SDK's listener of reconnect settings, network calls and VPN events.
package listeners;

import com.anchorfree.vpnsdk.reconnect.ReconnectSettings;

import app.vpn.ServiceFactory;
import events.VpnEvent;
import model.CallOptions;

public interface ReconnectListener {
    void onReconnectSettings(ReconnectSettings settings);

    void onNetworkCall(ServiceFactory request, CallOptions options);

    void onVpnEvent(VpnEvent event);
}
