/*
 * Returns the stored manual connected timestamp from the SDK's storage as a long, or 0 when none
 * was saved.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class ConnectedTimestampLoader implements Callable {
    public final i0_2 sdk;

    public ConnectedTimestampLoader(i0_2 sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        return sdk.storage.getLong("sdk:config:manual:connected-ts", 0L);
    }
}
