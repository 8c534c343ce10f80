// Stand-in for the VPN SDK's completion callback whose outcome completes its task.
package com.anchorfree.sdk;

import bolts.TaskCompletionSource;
import callbacks.VpnCallback2;
import errors.VpnError;

public class CompletionCallback implements VpnCallback2 {
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    @Override
    public void onSuccess() {
        completion.trySetResult(null);
    }

    @Override
    public void onError(VpnError error) {
        completion.trySetError(error);
    }
}
