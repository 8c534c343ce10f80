// Stand-in for the VPN SDK's connection reporter under the name ReconnectController uses.
package reconnect;

import java.util.concurrent.ScheduledExecutorService;

import connection.VpnParams;
import state.StateProvider;

public class Reconnector extends reconnection.Reconnector {
    public Reconnector(VpnParams vpnParams, Listener listener, StateProvider vpnService, ScheduledExecutorService executor) {
        super(vpnParams, listener, vpnService, executor);
    }
}
