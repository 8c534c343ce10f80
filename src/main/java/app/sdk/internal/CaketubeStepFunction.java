/*
 * Bolts continuation that picks one of three steps by variant: reporting a finished task to a
 * VpnCallback, handing the task to CaketubeCredentialsSource, or chaining a connection status load
 * onto a SessionStatus.Builder. The target passed to the constructor must be the type the chosen
 * variant casts it to, or then() throws ClassCastException.
 */
package app.sdk.internal;

import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.SessionStatusSource;
import com.northghost.caketube.CaketubeCredentialsSource;

import app.partner.auth.CredentialsContinuation;

import callbacks.VpnCallback;
import errors.VpnError;
import logging.Logger;
import bolts.Continuation;
import bolts.Task;

import java.util.Objects;

public final class CaketubeStepFunction implements Continuation {
    // Selects which of the step bodies below runs.
    public final int variant;
    /**
     * Cast per variant: a VpnCallback for 0 and 1, a SessionStatusSource for any other value.
     */
    public final Object target;

    public CaketubeStepFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object then(Task taskResult) throws Exception {
        switch (this.variant) {
            case 0:
                VpnCallback vpnCallback = (VpnCallback) this.target;
                // A faulted task is reported to the callback and then rethrown, so the task this
                // continuation returns faults with the same error instead of succeeding.
                if (taskResult.isFaulted()) {
                    vpnCallback.onFailure(VpnError.cast(taskResult.getError()));
                    throw taskResult.getError();
                }
                Object result = taskResult.getResult();
                // A null result throws NullPointerException here, before onSuccess runs, so the
                // callback is never given a null success.
                Objects.requireNonNull(result);
                vpnCallback.onSuccess(result);
                return taskResult.getResult();
            case 1:
                return CaketubeCredentialsSource.a((VpnCallback) this.target, taskResult);
            default:
                SessionStatusSource sdkState = (SessionStatusSource) this.target;
                Logger logger = SessionStatusSource.LOGGER;
                Objects.requireNonNull(sdkState);
                // A null result from the previous task fails the step here, before any connection
                // status load starts.
                SessionStatus.Builder config = (SessionStatus.Builder) taskResult.getResult();
                Objects.requireNonNull(config);
                // Any other variant waits on sdkState.connectionStatusSource.load() and continues
                // with CredentialsContinuation on SessionStatusSource.EXECUTOR.
                return sdkState.connectionStatusSource.load().continueWith(new CredentialsContinuation(config, 1), SessionStatusSource.EXECUTOR, null);
        }
    }
}
