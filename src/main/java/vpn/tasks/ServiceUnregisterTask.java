package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class ServiceUnregisterTask implements Runnable {
    public final g_2 service;
    public final b_2 listener;

    public ServiceUnregisterTask(g_2 service, b_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        g_2 service = this.service;
        b_2 listener = this.listener;
        // Removes the listener from l.u.messageCallbacks, the registry that ServiceRegisterTask adds it to.
        service.l.u.messageCallbacks.unregister(listener);
    }
}
