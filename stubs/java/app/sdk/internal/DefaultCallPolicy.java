// Stand-in for the VPN SDK's default call policy: a failed call is not retried.
package app.sdk.internal;

import com.anchorfree.sdk.b0;

import bolts.Task;

public final class DefaultCallPolicy implements b0.b_2 {
    public static final DefaultCallPolicy INSTANCE = new DefaultCallPolicy();

    @Override
    public Task<Boolean> a(int max, Exception error) {
        return Task.forResult(false);
    }
}
