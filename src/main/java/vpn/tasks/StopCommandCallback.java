/*
 * Maps the final outcome of the stop sequence onto the caller's VpnCallback2: a failure is cast to
 * VpnError, a cancellation becomes vpnStopCanceled, and anything else is success. Exactly one
 * callback method is called per run.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import text.MessageBuilder;

import bolts.Continuation;
import bolts.Task;

import callbacks.VpnCallback2;

import errors.VpnError;

public final class StopCommandCallback implements Continuation {
    public final h_2 service;
    public final boolean moveToPause;
    public final VpnCallback2 callback;

    @Override
    public final Object then(Task result) {
        h_2 service = this.service;
        boolean moveToPause = this.moveToPause;
        VpnCallback2 callback = this.callback;
        service.logger.info(null, MessageBuilder.start("Callback stop VPN commands sequence error: ").append(result.getError()).append(" cancelled: ").append(result.isCancelled()).append(" moveToPause: ").append(moveToPause).toString());
        // Faulted is tested before cancelled, so a task reporting both would surface its error.
        if (result.isFaulted()) {
            callback.onError(VpnError.cast(result.getError()));
        } else if (result.isCancelled()) {
            callback.onError(VpnError.vpnStopCanceled());
        } else {
            callback.onSuccess();
        }
        // The result is moveToPause boxed as a Boolean, so a later step can read whether this was
        // a pause.
        return moveToPause;
    }
    public StopCommandCallback(h_2 service, boolean moveToPause, VpnCallback2 callback) {
        this.service = service;
        this.moveToPause = moveToPause;
        this.callback = callback;
    }
}
