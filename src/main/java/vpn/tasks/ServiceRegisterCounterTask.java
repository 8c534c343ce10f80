package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.d_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class ServiceRegisterCounterTask implements Runnable {
    public final g_2 service;
    public final d_2 countersListener;

    public ServiceRegisterCounterTask(g_2 service, d_2 countersListener) {
        this.service = service;
        this.countersListener = countersListener;
    }

    @Override
    public final void run() {
        g_2 service = this.service;
        d_2 countersListener = this.countersListener;
        // Adds the counters listener to l.u.errorCallbacks.
        service.l.u.errorCallbacks.register(countersListener);
    }
}
