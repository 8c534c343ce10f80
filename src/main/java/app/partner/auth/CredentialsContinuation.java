/*
 * Bolts continuation with three behaviours selected by type. Type 0 rethrows a failure of the
 * previous task, or otherwise returns the Credentials held as owner and ignores the previous
 * result. Type 1 copies a non-null ConnectionStatus from the previous task into a
 * SessionStatus.Builder and returns the builder. Other types report the outcome to a VpnCallback
 * and still pass it along.
 */
package app.partner.auth;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback;
import errors.VpnError;

final public class CredentialsContinuation implements Continuation {

    public final int type;
    public final Object owner;

    public CredentialsContinuation(Object object, int i) {
        this.owner = object;
        this.type = i;
    }

    @Override
    public Object then(Task taskResult) throws Exception {
        Object result = null;
        switch (type) {
            case 0: {
                    Credentials credentials = (Credentials) owner;
                    if (taskResult.isFaulted()) {
                        throw taskResult.getError();
                    } else {
                        result = credentials;
                    }
                }
                break;
            case 1: {
                    SessionStatus.Builder credentials = (SessionStatus.Builder) owner;
                    ConnectionStatus positionResponse = (ConnectionStatus) taskResult.getResult();
                    // A null status leaves the builder's existing value in place.
                    if (positionResponse != null) {
                        credentials.c = positionResponse;
                    }
                    result = credentials;
                }
                break;
            default: {
                    VpnCallback callback = (VpnCallback) owner;
                    try {
                        if (taskResult.isFaulted()) {
                            throw taskResult.getError();
                        }
                        callback.onSuccess(taskResult.getResult());
                        result = taskResult.getResult();
                    } catch (Throwable th) {
                        callback.onFailure(VpnError.cast(th));
                        throw th;
                    }
                }
                break;
        }
        return result;
    }
}
