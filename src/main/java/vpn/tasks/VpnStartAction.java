/*
 * Continuation that passes the stored start arguments and the finished task to AFVpnService.h and
 * yields null as its result.
 */
package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class VpnStartAction implements Continuation {
    public final VpnStartArguments arguments;

    public VpnStartAction(VpnStartArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final Object then(Task taskResult) {
        AFVpnService.h(this.arguments, taskResult);
        return null;
    }
}
