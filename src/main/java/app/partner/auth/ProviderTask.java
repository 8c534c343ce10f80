package app.partner.auth;

import java.util.concurrent.Callable;

public final class ProviderTask implements Callable {
    public final NativeAdRenderer client;

    public ProviderTask(NativeAdRenderer client) {
        this.client = client;
    }

    @Override
    public final Object call() {
        // Returns a() as is, with no emptiness check. Case 0 of AccessTokenCheckTask performs that
        // check.
        return ((com.anchorfree.sdk.a_2) this.client).a();
    }
}
