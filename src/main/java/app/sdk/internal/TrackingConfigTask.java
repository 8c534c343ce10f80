/*
 * Returns the tracking config string saved in the SDK storage, or the empty default when none has
 * been saved. As a Callable, it can run off the caller's thread.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class TrackingConfigTask implements Callable {
    public final i0_2 sdk;

    @Override
    public final Object call() {
        return this.sdk.storage.getString("sdk:config:extra:tracking", "");
    }

    public TrackingConfigTask(i0_2 sdk) {
        this.sdk = sdk;
    }
}
