// Stand-in for the VPN SDK's connection reporter under the name CredentialsChainStep uses.
package reconnection;

import java.util.concurrent.ScheduledExecutorService;

import connection.VpnParams;
import state.StateProvider;
import vpn.report.ConnectionReporter;

public class Reconnector extends ConnectionReporter {
    public Reconnector(VpnParams vpnParams, Listener listener, StateProvider vpnService, ScheduledExecutorService executor) {
        super(vpnParams, listener, vpnService, executor);
    }
}
