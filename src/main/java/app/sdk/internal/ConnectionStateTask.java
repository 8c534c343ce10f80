/*
 * A Bolts continuation whose behaviour is picked by kind, with owner and session cast to the types
 * that branch expects. Kind 0 ignores the incoming task, fetches a token through the backend's
 * partner API client, runs the remote-config step only on success, and hands the outcome to the
 * VpnCallback through CallbackContinuations on the backend's callback executor. Any other kind
 * combines the previous task's TrafficStats with the subscription state and session config into a
 * ConnectionStatus.
 */
package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.PartnerBackend;

import java.util.Objects;

import app.partner.auth.PartnerApiClient;
import app.partner.auth.RemoteConfigTask;
import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;

public final class ConnectionStateTask implements Continuation {
    public final int kind;
    public final Object owner;
    public final Object session;

    public ConnectionStateTask(final Object owner, final Object session, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 0: {
                PartnerBackend parent = (PartnerBackend) owner;
                final VpnCallback location = (VpnCallback) session;
                PartnerApiClient client = (PartnerApiClient) parent.api;
                return client.fetchToken()
                        .onSuccessTask(new RemoteConfigTask(client, 0))
                        .continueWith(CallbackContinuations.of(location), parent.callbackExecutor, null);
            }
            default: {
                SubscriptionState subscription = (SubscriptionState) this.owner;
                SessionConfig config = (SessionConfig) session;
                Objects.requireNonNull(subscription);
                TrafficStats tunnelStats = (TrafficStats) result.getResult();
                // If both stats and config exist, the status is connected unless
                // keep-VPN-on-reconnect is set and the subscription is inactive. If either is
                // missing, the result is null unless the subscription is active and stats exist,
                // and then it is connected.
                return (tunnelStats == null || config == null) ?
                        (!subscription.active || tunnelStats == null) ? null : new ConnectionStatus(true, tunnelStats, subscription.details) :
                        new ConnectionStatus(!config.isKeepVpnOnReconnect() || subscription.active, tunnelStats, subscription.details);
            }
        }
    }
}
