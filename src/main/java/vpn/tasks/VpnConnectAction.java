/*
 * Continuation that fetches credentials for the stored session id, UI hash, app policy and
 * tracking bundle, using the service's context and current attempt id. It then chains
 * ConditionalChainStep on the background executor with the same tracking bundle and cancellation
 * token. The previous task's result is ignored, and the chained task is returned, so later steps
 * wait for both the fetch and the follow-up.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class VpnConnectAction implements Continuation {
    public final h_2 vpnService;
    public final String sessionId;
    public final String uiHash;
    public final AppPolicy appPolicy;
    public final Bundle tracking;
    public final CancellationToken callback;

    public VpnConnectAction(h_2 vpnService, String sessionId, String uiHash, AppPolicy appPolicy, Bundle tracking, CancellationToken callback) {
        this.vpnService = vpnService;
        this.sessionId = sessionId;
        this.uiHash = uiHash;
        this.appPolicy = appPolicy;
        this.tracking = tracking;
        this.callback = callback;
    }

    @Override
    public final Object then(Task taskResult) {
        return this.vpnService.credentialsService.fetchCredentials(this.vpnService.context, this.sessionId, this.uiHash, this.vpnService.stateStore.attemptId, this.appPolicy, this.tracking, false, this.callback).continueWithTask(new ConditionalChainStep(this.vpnService, this.tracking, this.callback), Task.BACKGROUND_EXECUTOR, null);
    }
}
