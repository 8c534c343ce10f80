package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class ServiceRegisterTask implements Runnable {
    public final g_2 service;
    public final b_2 listener;

    public ServiceRegisterTask(g_2 service, b_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        g_2 service = this.service;
        b_2 listener = this.listener;
        // Adds the listener to l.u.messageCallbacks. ServiceUnregisterTask removes it from the same registry.
        service.l.u.messageCallbacks.register(listener);
    }
}
