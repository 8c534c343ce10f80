// Stand-in for the VPN SDK's "countries" call of the partner API client hub: the countries for
// the protocol, with the stored access token (CountriesTask 0).
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;
import com.anchorfree.sdk.PartnerBackend;

import app.model.Protocol;
import app.partner.auth.CountriesTask;
import app.partner.auth.PartnerApiClient;
import bolts.Task;

public final class CountriesCall implements RemoteCallRunner.Call {
    public final PartnerBackend service;
    public final Protocol protocol;

    public CountriesCall(PartnerBackend service, Protocol protocol) {
        this.service = service;
        this.protocol = protocol;
    }

    @Override
    public Task attempt(int attempt) {
        PartnerApiClient client = (PartnerApiClient) service.api;
        return client.fetchToken().onSuccessTask(new CountriesTask(client, protocol, 0), client.executor);
    }
}
