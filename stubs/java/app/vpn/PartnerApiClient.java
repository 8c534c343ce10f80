// Stand-in for the VPN SDK's partner API client that app.vpn.VpnClientFactory makes; the app's
// partner calls go through app.partner.auth.PartnerApiClient, so nothing calls this one.
package app.vpn;

import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.a0_2;
import com.google.gson.Gson;

import java.util.List;

import analytics.AnalyticsTracker;
import client.ApiClient;

public class PartnerApiClient implements ApiClient {
    public PartnerApiClient(Gson gson, List<String> urls, a0_2 sdk, RemoteConfigRepository repository, AnalyticsTracker analytics) {
    }
}
