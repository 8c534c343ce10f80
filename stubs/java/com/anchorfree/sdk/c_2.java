// Stand-in for the VPN SDK's callback helpers: a(callback) reports a task's outcome to it; b_2 is
// a completion callback whose outcome completes its task b.
package com.anchorfree.sdk;

import app.partner.auth.CredentialsContinuation;
import bolts.Continuation;
import bolts.TaskCompletionSource;
import callbacks.VpnCallback;
import callbacks.VpnCallback2;
import errors.VpnError;

public class c_2 {
    public static Continuation a(VpnCallback callback) {
        return new CredentialsContinuation(callback, 2);
    }

    public static class b_2 implements VpnCallback2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        @Override
        public void onSuccess() {
            b.trySetResult(null);
        }

        @Override
        public void onError(VpnError error) {
            b.trySetError(error);
        }
    }
}
