package app.vpn;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.a0_2;
import com.anchorfree.sdk.v_2;

import analytics.AnalyticsTracker;
import client.ApiClient;
import client.ClientFactory;
import json.JsonConverter;

public class VpnClientFactory implements ClientFactory {

  public final a0_2 sdk;
  public final JsonConverter apiClient;
  public final v_2 configStore;
  public final AnalyticsTracker analytics;

  public VpnClientFactory(a0_2 sdk, JsonConverter apiClient, v_2 configStore, AnalyticsTracker analytics) {
    this.sdk = sdk;
    this.apiClient = apiClient;
    this.configStore = configStore;
    this.analytics = analytics;
  }

  @Override
  public ApiClient createClient(Context context, ClientInfo clientInfo) {
    return new PartnerApiClient(apiClient, clientInfo.getUrls(), sdk, new RemoteConfigRepository(apiClient, configStore, clientInfo.getCarrierId()), analytics);
  }
}
