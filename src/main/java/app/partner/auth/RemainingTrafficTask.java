/*
 * Bolts continuation with two behaviours chosen by type. Type 0 takes the access token produced by
 * the previous task and returns the task of a /user/remainingTraffic request that carries it. Any
 * other type starts the probe of the session controller's listener when the previous result is
 * Boolean.TRUE.
 */
package app.partner.auth;

import java.util.HashMap;
import java.util.Objects;

import com.anchorfree.sdk.ProbeListener;

import app.api.response.RemainingTrafficResponse;
import app.sdk.internal.ConnectionStateCallback;
import app.sdk.internal.SessionController;
import bolts.Continuation;
import bolts.Task;

public final class RemainingTrafficTask implements Continuation {
    public final int type;
    public final Object owner;

    public RemainingTrafficTask(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object then(Task k) {
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                Objects.requireNonNull(partnerApiClient);
                HashMap hashMap = new HashMap();
                String str = (String) k.getResult();
                // A null token throws NullPointerException and faults the chain before any request
                // is made.
                Objects.requireNonNull(str, (String) null);
                hashMap.put("access_token", str);
                return partnerApiClient.request("/user/remainingTraffic", hashMap, RemainingTrafficResponse.class);
            default:
                SessionController sessionController = (SessionController) this.owner;
                Objects.requireNonNull(sessionController);
                if (k.getResult() == Boolean.TRUE) {
                    ((ProbeListener) sessionController.listener).probe.start()
                            .continueWith(new ConnectionStateCallback(sessionController, 0));
                }
                return null;
        }
    }
}
