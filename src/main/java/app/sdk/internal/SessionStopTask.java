/*
 * Resets the partner backend's API transport, if one is set, while holding the api object's lock.
 */
package app.sdk.internal;

import app.api.ApiTransport;
import app.partner.auth.PartnerApiClient;
import com.anchorfree.sdk.PartnerBackend;

import java.util.concurrent.Callable;

public final class SessionStopTask implements Callable {
    public final PartnerBackend session;

    @Override
    public final Object call() {
        PartnerBackend session2 = this.session;
        // Locking on api keeps the reset from overlapping other code that synchronizes on the same
        // object. api must be a PartnerApiClient or the cast throws.
        synchronized (session2.api) {
            ApiTransport delegate = ((PartnerApiClient) session2.api).transport;
            if (delegate != null) {
                delegate.reset();
            }
        }
        return null;
    }

    public SessionStopTask(PartnerBackend session2) {
        this.session = session2;
    }
}
