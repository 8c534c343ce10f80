package app.partner.auth;

import java.util.concurrent.Callable;

public final class ProviderTask implements Callable {
    public final AccessTokenSource client;

    public ProviderTask(AccessTokenSource client) {
        this.client = client;
    }

    @Override
    public final Object call() {
        // Returns getToken() as is, with no emptiness check. Case 0 of AccessTokenCheckTask performs that
        // check.
        return ((com.anchorfree.sdk.AccessTokenStore) this.client).getToken();
    }
}
