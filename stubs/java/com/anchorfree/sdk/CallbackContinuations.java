// Stand-in for the VPN SDK's continuations that report a task's outcome to a user callback.
package com.anchorfree.sdk;

import app.partner.auth.CredentialsContinuation;
import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback;
import callbacks.VpnCallback2;
import errors.VpnError;

public class CallbackContinuations {
    public static Continuation of(VpnCallback callback) {
        return new CredentialsContinuation(callback, 2);
    }

    public static Continuation<Object, Void> of(final VpnCallback2 callback) {
        return new Continuation<Object, Void>() {
            @Override
            public Void then(Task<Object> task) {
                if (task.isFaulted()) {
                    callback.onError(VpnError.cast(task.getError()));
                } else if (task.isCancelled()) {
                    callback.onError(VpnError.vpnConnectCanceled());
                } else {
                    callback.onSuccess();
                }
                return null;
            }
        };
    }
}
