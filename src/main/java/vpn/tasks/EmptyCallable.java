/*
 * Shared stateless callable that reads the shadow activity's static field k and always returns
 * null.
 */
package vpn.tasks;

import bolts.TaskCompletionSource;

import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        TaskCompletionSource<Void> completer = StartVPNServiceShadowActivity.k;
        return null;
    }
}
