// Stand-in for the VPN SDK's "remainingTraffic" call of the partner API client hub, with the
// stored access token (RemainingTrafficTask 0).
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;
import com.anchorfree.sdk.PartnerBackend;

import app.partner.auth.PartnerApiClient;
import app.partner.auth.RemainingTrafficTask;
import bolts.Task;

public final class RemainingTrafficCall implements RemoteCallRunner.Call {
    public final PartnerBackend service;

    public RemainingTrafficCall(PartnerBackend service) {
        this.service = service;
    }

    @Override
    public Task attempt(int attempt) {
        PartnerApiClient client = (PartnerApiClient) service.api;
        return client.fetchToken().onSuccessTask(new RemainingTrafficTask(client, 0), client.executor);
    }
}
