package app.sdk.internal;

import vpn.tasks.VpnEventListener;
import bolts.TaskCompletionSource;

/**
 * Variant 0 calls trySetCancelled() on a TaskCompletionSource target; any other value notifies a VpnEventListener of
 * disconnection.
 */
public final class DeferredRunnable implements Runnable {
    // Selects which target type run() acts on.
    public final int variant;
    public final Object target;

    public DeferredRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((TaskCompletionSource) this.target).trySetCancelled();
                return;
            default:
                ((VpnEventListener) this.target).onConnected();
                return;
        }
    }
}
