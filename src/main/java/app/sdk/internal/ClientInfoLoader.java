package app.sdk.internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SdkContext;

import java.util.concurrent.Callable;

public final class ClientInfoLoader implements Callable {
    public final SdkContext sdk;

    public ClientInfoLoader(SdkContext sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        SdkContext sdk = this.sdk;
        // A missing entry falls back to an empty string, which is still passed to the serializer.
        String stored = sdk.storage.getString("sdk:config:last-start:client", "");
        return (ClientInfo) sdk.serializer.fromJson(stored, ClientInfo.class);
    }
}
