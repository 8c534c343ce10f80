/*
 * Reads the tracker delegate class spec, stored as JSON in the SDK storage, and parses it with
 * Gson into a ClassSpec. When the key is missing, the empty default is what Gson receives.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.concurrent.Callable;

public final class TrackerDelegateLoader implements Callable {
    public final i0_2 sdk;

    @Override
    public final Object call() {
        i0_2 sdk = this.sdk;
        return (ClassSpec) sdk.gson.fromJson(sdk.storage.getString("sdk:config:extra:internal:config:tracker:delegate", ""), ClassSpec.class);
    }

    public TrackerDelegateLoader(i0_2 sdk) {
        this.sdk = sdk;
    }
}
