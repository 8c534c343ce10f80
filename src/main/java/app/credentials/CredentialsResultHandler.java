/*
 * Continuation that reports a finished credentials task to a VpnCallback, sending an error to
 * onFailure and a response to onSuccess.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;

import java.util.Objects;

public final class CredentialsResultHandler implements Continuation {
    public final callbacks.VpnCallback callback;
    @Override public final Object then(Task result) {
        callbacks.VpnCallback callback = this.callback;
        if (result.isFaulted()) {
            // The error is cast to a VpnError before it is passed on.
            callback.onFailure(errors.VpnError.cast(result.getError()));
        } else {
            CredentialsResponse response = (CredentialsResponse) result.getResult();
            // A successful task with a null response throws here, and onSuccess is not called.
            Objects.requireNonNull(response , (String)null);
            callback.onSuccess(response);
        }
        return null;
    }
    public CredentialsResultHandler(callbacks.VpnCallback callback) {
        this.callback = callback;
    }
}
