/*
 * Bolts continuation with two steps chosen by variant. Variant 0 compares the carrier of a stored
 * ClientInfo with the one the previous task produced and goes on only when they match; any other
 * variant turns a callback-driven transport load into a Task. Both fields are cast per variant, so
 * their types must suit the chosen one.
 */
package app.sdk.internal;

import app.credentials.ConnectionResultCallback;
import app.credentials.CredentialsLoader;
import app.credentials.TransportConnection;
import logging.Logger;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.i0_2;

import java.util.Objects;

public final class ConditionalResultStep implements Continuation {
    // Selects which of the step bodies below runs.
    public final int variant;
    public final Object first;
    public final Object second;

    public ConditionalResultStep(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object then(Task taskResult) {
        switch (this.variant) {
            case 0:
                ClientInfo clientInfo = (ClientInfo) this.first;
                i0_2 source = (i0_2) this.second;
                ClientInfo clientInfo2 = (ClientInfo) taskResult.getResult();
                // Example: a stored carrier "a" with a loaded carrier "b", or a null loaded
                // ClientInfo, ends the chain with a successful null result rather than an error;
                // only equal carrier ids reach source.b().
                if (clientInfo2 == null || !clientInfo.getCarrierId().equals(clientInfo2.getCarrierId())) {
                    return Task.forResult(null);
                }
                return source.b();
            default:
                CredentialsLoader loader = (CredentialsLoader) this.first;
                TransportConnection transportConnection = (TransportConnection) this.second;
                Logger logger = CredentialsLoader.LOGGER;
                Objects.requireNonNull(loader);
                // An earlier failure passes through unchanged and the transport load is never
                // started.
                if (taskResult.isFaulted()) {
                    return Task.forError(taskResult.getError());
                }
                // The completion source bridges the callback API: it goes to
                // ConnectionResultCallback with the loader and connection, and the returned task
                // stays pending until that source is set.
                TaskCompletionSource completer = new TaskCompletionSource<>();
                transportConnection.transport.load(transportConnection.caid, transportConnection.attemptId, transportConnection.extras, new ConnectionResultCallback(loader, transportConnection, completer));
                return completer.getTask();
        }
    }
}
