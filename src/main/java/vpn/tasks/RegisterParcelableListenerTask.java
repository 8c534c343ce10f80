/*
 * Registers the given listener in the service's parcelableCallbacks when run, so the registration
 * happens on whatever thread the task is posted to; UnregisterParcelableListenerTask removes it
 * from the same collection.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.d_2;
import com.anchorfree.vpnsdk.vpnservice.g_2;

public final class RegisterParcelableListenerTask implements Runnable {
    public final g_2 service;
    public final d_2 listener;

    public RegisterParcelableListenerTask(g_2 service, d_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        g_2 service = this.service;
        d_2 listener = this.listener;
        // Adds the parcelable listener to l.u.parcelableCallbacks.
        service.l.u.parcelableCallbacks.register(listener);
    }
}
