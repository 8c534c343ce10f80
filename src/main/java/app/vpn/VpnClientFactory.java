/*
 * Creates API clients: each createClient call builds a new PartnerApiClient from the shared Gson
 * instance, sdk object and analytics tracker. It adds a new RemoteConfigRepository scoped to the
 * client's carrier id and backed by the shared config store.
 */
package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.a0_2;
import com.anchorfree.sdk.PrefixedStorage;

import analytics.AnalyticsTracker;
import client.ApiClient;
import client.ClientFactory;
import com.google.gson.Gson;

public class VpnClientFactory implements ClientFactory {

  public final a0_2 sdk;
  public final Gson apiClient;
  public final PrefixedStorage configStore;
  public final AnalyticsTracker analytics;

  public VpnClientFactory(a0_2 sdk, Gson apiClient, PrefixedStorage configStore, AnalyticsTracker analytics) {
    this.sdk = sdk;
    this.apiClient = apiClient;
    this.configStore = configStore;
    this.analytics = analytics;
  }

  @Override
  public ApiClient createClient(Context context, ClientInfo clientInfo) {
    // Each call builds its own RemoteConfigRepository, so clients for different carrier ids get
    // separate repositories over the same storage.
    return new PartnerApiClient(apiClient, clientInfo.getUrls(), sdk, new RemoteConfigRepository(apiClient, configStore, clientInfo.getCarrierId()), analytics);
  }
}
