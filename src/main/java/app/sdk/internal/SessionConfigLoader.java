package app.sdk.internal;

import com.anchorfree.sdk.SdkContext;
import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Callable;

public final class SessionConfigLoader implements Callable {
    public final SdkContext sdk;

    public SessionConfigLoader(SdkContext sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        SdkContext sdk = this.sdk;
        // A missing entry falls back to an empty string, which is still passed to the serializer.
        String stored = sdk.storage.getString("sdk:config:last-start", "");
        return (SessionConfig) sdk.serializer.fromJson(stored, SessionConfig.class);
    }
}
