package app.sdk.internal;

import app.api.ApiTransport;
import app.partner.auth.PartnerApiClient;
import com.anchorfree.sdk.e_2;

import java.util.concurrent.Callable;

/**
 * Resets the partner client's transport. It does nothing when no transport is set.
 */
public final class SessionStopTask implements Callable {
    public final e_2 session;

    @Override
    public final Object call() {
        e_2 session2 = this.session;
        // Locks on the client object, so this reset cannot overlap other code holding the same
        // lock.
        synchronized (session2.f) {
            ApiTransport delegate = ((PartnerApiClient) session2.f).transport;
            if (delegate != null) {
                delegate.reset();
            }
        }
        return null;
    }

    public SessionStopTask(e_2 session2) {
        this.session = session2;
    }
}
