/*
 * Runnable that takes a traffic counters listener off the service's traffic callback registry. It
 * captures both at construction, so the removal can be posted now and run later.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class ServiceUnregisterCounterTask implements Runnable {
    public final g_2 service;
    public final c_2 countersListener;

    public ServiceUnregisterCounterTask(g_2 service, c_2 countersListener) {
        this.service = service;
        this.countersListener = countersListener;
    }

    @Override
    public final void run() {
        g_2 service = this.service;
        c_2 countersListener = this.countersListener;
        // Removes the counters listener from l.u.trafficCallbacks.
        service.l.u.trafficCallbacks.unregister(countersListener);
    }
}
