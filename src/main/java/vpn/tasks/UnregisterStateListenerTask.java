package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.d_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

/**
 * Unregisters the listener from service.l.u.errorCallbacks when run, on whatever thread the task is posted to.
 */
public final class UnregisterStateListenerTask implements Runnable {
    public final g_2 service;

    public final d_2 listener;

    @Override
    public final void run() {
        service.l.u.errorCallbacks.unregister(listener);
    }
    public UnregisterStateListenerTask(g_2 service, d_2 listener) {
        this.service = service;
        this.listener = listener;
    }
}
