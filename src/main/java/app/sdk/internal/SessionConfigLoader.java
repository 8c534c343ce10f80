/*
 * Loads the session config saved at the last start: call() reads a JSON string from the SDK's
 * storage, defaulting to an empty string, and parses it into SessionConfig with the SDK's Gson.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Callable;

public final class SessionConfigLoader implements Callable {
    public final i0_2 sdk;

    public SessionConfigLoader(i0_2 sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        i0_2 sdk = this.sdk;
        String stored = sdk.storage.getString("sdk:config:last-start", "");
        return (SessionConfig) sdk.gson.fromJson(stored, SessionConfig.class);
    }
}
