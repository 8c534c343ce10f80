package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.e_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

/**
 * Unregisters the listener from service.l.u.stateCallbacks when run, on whatever thread the task is posted to.
 */
public final class UnregisterListenerTask implements Runnable {
    public final g_2 service;

    public final e_2 listener;

    @Override
    public final void run() {
        service.l.u.stateCallbacks.unregister(listener);
    }
    public UnregisterListenerTask(g_2 service, e_2 listener) {
        this.service = service;
        this.listener = listener;
    }
}
