/*
 * Continuation that runs after a transport lookup and asks the found credentials provider to
 * preload credentials for the stored key and extras; it completes with null in every case.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;

public final class CredentialsPreloader implements Continuation {
    public final String key;
    public final Bundle extras;
    @Override public final Object then(Task result) {
        String key = this.key;
        Bundle extras = this.extras;
        ModuleProvider transportCallback = (ModuleProvider) result.getResult();
        // A faulted lookup, a missing module or a module without a provider is skipped silently,
        // not reported.
        if (!result.isFaulted() && transportCallback != null) {
            providers.CredentialsProvider transport = transportCallback.transport;
            if (transport != null) {
                transport.preloadCredentials(key, extras);
            }
        }
        return null;
    }
    public CredentialsPreloader(String key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }
}
