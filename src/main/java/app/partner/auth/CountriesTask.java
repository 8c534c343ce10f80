package app.partner.auth;

import java.util.HashMap;
import java.util.Objects;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.northghost.caketube.CaketubeCredentialsSource;

import app.api.response.CountriesResponse;
import app.model.Protocol;
import app.sdk.internal.CredentialsSourceRequest;
import app.tasks.Step;
import app.tasks.TaskResult;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.errors.VpnError;

import vpn.client.core.RemoteStarter;
import vpn.tasks.DelegatingTransportCallback;

/**
 * The type field picks the behaviour: 0 requests countries for a protocol, 1 and 2 report a start
 * outcome to a CompletableCallback, and any other value delegates to CaketubeCredentialsSource.c.
 */
public final class CountriesTask implements Step {
    public final int type;
    public final Object owner;
    public final Object params;

    public CountriesTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.params = obj2;
    }

    @Override
    public final Object continueWith(TaskResult k) {
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                Protocol protocol = (Protocol) this.params;
                Objects.requireNonNull(partnerApiClient);
                HashMap hashMap = new HashMap();
                String str = (String) k.getResult();
                Objects.requireNonNull(str, (String) null);
                hashMap.put("access_token", str);
                // Countries are requested by protocolName, which is the same name
                // CredentialsStoreTask stores as the connection type.
                hashMap.put("type", protocol.protocolName);
                return partnerApiClient.request("/user/countries", hashMap, CountriesResponse.class);
            case 1:
                RemoteStarter c = (RemoteStarter) this.owner;
                CompletableCallback c2 = (CompletableCallback) this.params;
                Objects.requireNonNull(c);
                // A fault is checked before cancellation, so each outcome is reported exactly
                // once. Here the callback is optional.
                if (k.isFaulted()) {
                    if (c2 != null) {
                        c2.onFailure(VpnError.cast(k.getError()));
                    }
                } else if (k.isCancelled()) {
                    if (c2 != null) {
                        c2.onFailure(VpnError.vpnConnectCanceled());
                    }
                } else if (c2 != null) {
                    c2.onSuccess();
                }
                return null;
            case 2:
                com.anchorfree.vpnsdk.vpnservice.h_2 service = (com.anchorfree.vpnsdk.vpnservice.h_2) this.owner;
                CompletableCallback c3 = (CompletableCallback) this.params;
                Objects.requireNonNull(service);
                // The failure goes through i(), with c3 wrapped in DelegatingTransportCallback,
                // rather than straight to c3. Every branch calls stopForeground(true), which also
                // removes the notification.
                if (k.isFaulted()) {
                    service.i(VpnError.cast(k.getError()), new DelegatingTransportCallback(service, c3));
                    ((AFVpnService) service.y).stopForeground(true);
                } else if (k.isCancelled()) {
                    VpnError n = VpnError.vpnConnectCanceled();
                    c3.onFailure(n);
                    ((AFVpnService) service.y).stopForeground(true);
                    k = TaskResult.forError(n);
                } else {
                    ((AFVpnService) service.y).stopForeground(true);
                    c3.onSuccess();
                }
                return k;
            default:
                return CaketubeCredentialsSource.c((CaketubeCredentialsSource) this.owner, (CredentialsSourceRequest) this.params, k);
        }
    }
}
