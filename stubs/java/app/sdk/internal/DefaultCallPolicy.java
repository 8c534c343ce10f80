// Stand-in for the VPN SDK's default call policy: a failed call is not retried.
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;

import bolts.Task;

public final class DefaultCallPolicy implements RemoteCallRunner.RetryPolicy {
    public static final DefaultCallPolicy INSTANCE = new DefaultCallPolicy();

    @Override
    public Task<Boolean> shouldRetry(int max, Exception error) {
        return Task.forResult(false);
    }
}
