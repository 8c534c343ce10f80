/*
 * Bolts continuation steps whose behaviour is driven by the previous task's outcome. In type 0 the
 * previous result is the access token; it becomes the access_token parameter of a /user/countries
 * request alongside the protocol name, and that request's task is returned. Types 1 and 2 map
 * faulted, cancelled and successful outcomes onto onError or onSuccess.
 */
package app.partner.auth;

import java.util.HashMap;
import java.util.Objects;

import com.northghost.caketube.CaketubeCredentialsSource;

import app.api.response.CountriesResponse;
import app.model.Protocol;
import app.sdk.internal.CredentialsSourceRequest;
import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback2;
import errors.VpnError;

import vpn.client.core.RemoteStarter;
import vpn.tasks.DelegatingTransportCallback;

/**
 * The type field picks the behaviour: 0 requests countries for a protocol, 1 and 2 report a start
 * outcome to a VpnCallback2, and any other value delegates to CaketubeCredentialsSource.c.
 */
public final class CountriesTask implements Continuation {
    public final int type;
    public final Object owner;
    public final Object params;

    public CountriesTask(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.params = obj2;
    }

    @Override
    public final Object then(Task k) {
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                Protocol protocol = (Protocol) this.params;
                Objects.requireNonNull(partnerApiClient);
                HashMap hashMap = new HashMap();
                String str = (String) k.getResult();
                // A null token throws NullPointerException, so the chain faults instead of sending
                // a request without a token.
                Objects.requireNonNull(str, (String) null);
                hashMap.put("access_token", str);
                // The protocol's name string is sent as type, not the enum constant.
                hashMap.put("type", protocol.protocolName);
                return partnerApiClient.request("/user/countries", hashMap, CountriesResponse.class);
            case 1:
                RemoteStarter c = (RemoteStarter) this.owner;
                VpnCallback2 c2 = (VpnCallback2) this.params;
                Objects.requireNonNull(c);
                if (k.isFaulted()) {
                    // The callback is optional here. When it is null, no one is notified, but the
                    // outcome is still consumed and null is returned.
                    if (c2 != null) {
                        c2.onError(VpnError.cast(k.getError()));
                    }
                } else if (k.isCancelled()) {
                    if (c2 != null) {
                        c2.onError(VpnError.vpnConnectCanceled());
                    }
                } else if (c2 != null) {
                    c2.onSuccess();
                }
                return null;
            case 2:
                com.anchorfree.vpnsdk.vpnservice.h_2 service = (com.anchorfree.vpnsdk.vpnservice.h_2) this.owner;
                VpnCallback2 c3 = (VpnCallback2) this.params;
                Objects.requireNonNull(service);
                // The failure goes through fail(), with c3 wrapped in DelegatingTransportCallback,
                // rather than straight to c3. Every branch calls stopForeground(true), which also
                // removes the notification.
                if (k.isFaulted()) {
                    service.fail(VpnError.cast(k.getError()), new DelegatingTransportCallback(service, c3));
                    service.vpnService.stopForeground(true);
                } else if (k.isCancelled()) {
                    VpnError n = VpnError.vpnConnectCanceled();
                    c3.onError(n);
                    service.vpnService.stopForeground(true);
                    // The cancelled outcome becomes a faulted task carrying the same VpnError
                    // given to c3, so later steps see an error rather than a cancellation.
                    k = Task.forError(n);
                } else {
                    service.vpnService.stopForeground(true);
                    c3.onSuccess();
                }
                // Faulted and successful input tasks are returned unchanged.
                return k;
            default:
                // Delegates to a static helper, passing the source, the request and the previous
                // task.
                return CaketubeCredentialsSource.c((CaketubeCredentialsSource) this.owner, (CredentialsSourceRequest) this.params, k);
        }
    }
}
