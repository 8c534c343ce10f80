/*
 * Runs after the previous stop finishes and decides whether to start a new connection. A
 * reconnect-driven start is refused while no reconnect is under way; otherwise a StartVpnCallable
 * runs on service.executor, StartPipelineStep continues on the same executor, and ResultMapper
 * reports the outcome to callback.
 */
package vpn.tasks;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.sdk.internal.ResultMapper;

import bolts.Continuation;
import bolts.Task;

import callbacks.VpnCallback2;

import errors.VpnError;

import java.util.Objects;

public final class StartConnectionStep implements Continuation {
    public final h_2 service;
    public final boolean reconnect;
    public final VpnCallback2 callback;
    public final String sessionId;
    public final String region;
    public final AppPolicy appPolicy;
    public final Bundle extras;

    @Override
    public final Object then(Task result) {
        h_2 service = this.service;
        boolean reconnect = this.reconnect;
        VpnCallback2 callback = this.callback;
        String sessionId = this.sessionId;
        String region = this.region;
        AppPolicy appPolicy = this.appPolicy;
        Bundle extras = this.extras;
        // The previous stop's outcome is only logged; whether it failed or was cancelled does not
        // change which branch runs.
        service.logger.info(null, "Last stop complete result: %s error: %s cancelled: %s", result.getResult(), result.getError(), result.isCancelled());
        // Throws NullPointerException if reconnectManager is null. scheduled is true exactly when no
        // reconnect is under way.
        boolean scheduled = !Objects.requireNonNull(service.reconnectManager).reconnecting;
        service.logger.info(null, "Starting from reconnect: %s scheduled: %s", reconnect, scheduled);
        Task nextResult;
        // With reconnect=true and reconnecting=false the start is cancelled; with reconnect=true
        // and reconnecting=true, or with reconnect=false, the connection starts.
        if (reconnect && scheduled) {
            // The callback is told first, then the returned task fails with a separate
            // vpnConnectCanceled instance.
            callback.onError(VpnError.vpnConnectCanceled());
            nextResult = Task.forError(VpnError.vpnConnectCanceled());
        } else {
            h_2 serviceRef;
            // The start and the following pipeline step both run on service.executor. The ResultMapper
            // recovery runs DIRECT on the completing thread and reports to the same callback.
            Task started = Task.call(new StartVpnCallable(serviceRef = service, sessionId, region, appPolicy, extras), service.executor);
            StartPipelineStep pipeline;
            pipeline = new StartPipelineStep(serviceRef, extras, sessionId, region, appPolicy, callback);
            // The null cancellation token means the pipeline step cannot be cancelled through this
            // chain.
            nextResult = started.continueWith(pipeline, service.executor, null)
                    .continueWith(new ResultMapper(this.callback, 1));
        }
        return nextResult;
    }
    public StartConnectionStep(h_2 service, boolean reconnect, VpnCallback2 callback, String sessionId, String region, AppPolicy appPolicy, Bundle extras) {
        this.service = service;
        this.reconnect = reconnect;
        this.callback = callback;
        this.sessionId = sessionId;
        this.region = region;
        this.appPolicy = appPolicy;
        this.extras = extras;
    }
}
