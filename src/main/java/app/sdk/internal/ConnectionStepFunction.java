/*
 * Bolts continuation covering three connection steps chosen by variant: starting the remote VPN
 * from a session config and fetched credentials, preparing stop details after a connection-end
 * event, and moving into the permission state before the permission activity is started. Each step
 * returns a Task, so later continuations wait on it; variant 1 also chains StopDetailsStep on the
 * reporter's executor.
 */
package app.sdk.internal;

import android.os.Bundle;

import app.errors.CancelledError;
import app.errors.StopReasonError;
import errors.VpnError;
import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import vpn.client.core.ConnectedStateListener;
import vpn.client.core.RemoteStarter;
import vpn.report.ConnectionReporter;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.CompletionCallback;
import com.anchorfree.sdk.RemoteVpn;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSdkClient;
import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.Collections;
import java.util.Objects;

public final class ConnectionStepFunction implements Continuation {
    // Selects which of the step bodies below runs.
    public final int variant;
    public final Object first;
    public final Object second;

    public ConnectionStepFunction(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object then(Task taskResult) {
        // Used as a flag in variant 1: 1 means collect connection details, 0 means use an empty
        // list.
        int i = 1;
        switch (this.variant) {
            case 0:
                UnifiedSdkClient unifiedSdkClient = (UnifiedSdkClient) this.first;
                SessionConfig sessionConfig = (SessionConfig) this.second;
                Objects.requireNonNull(unifiedSdkClient);
                // The previous task must have produced the Credentials; they are written with the
                // session config and client info into the start bundle.
                Credentials credentials = (Credentials) taskResult.getResult();
                Bundle bundle = unifiedSdkClient.startExtras.write(sessionConfig, credentials, unifiedSdkClient.clientInfo, "3.5.0", false);
                // The rules-update flag is forced on for every start made through this step,
                // whatever write() put in the bundle.
                bundle.putBoolean("extra:update_rules", true);
                RemoteVpn sdkRemote = unifiedSdkClient.remoteVpn;
                String country = sessionConfig.getCountry();
                String reason = sessionConfig.getReason();
                Objects.requireNonNull(sdkRemote);
                CompletionCallback callback = new CompletionCallback();
                RemoteStarter remoteStarter = sdkRemote.remote;
                Objects.requireNonNull(remoteStarter);
                remoteStarter.execute(new ConnectedStateListener(remoteStarter, callback, country, reason, bundle));
                // The returned task belongs to the CompletionCallback handed to the listener, so
                // the chain waits on that callback rather than finishing when execute() returns.
                return callback.completion.getTask();
            case 1:
                ConnectionReporter connectionReporter = (ConnectionReporter) this.first;
                Exception exc = (Exception) this.second;
                connectionReporter.logger.debug(exc, "Event connection end sent, prepare connection notifyStopped details, exception is");
                // Details are collected only for a VpnError that is neither a StopReasonError nor
                // a CancelledError; a plain IOException, a null exception or a CancelledError all
                // give the empty list.
                if (!(exc instanceof VpnError) || (exc instanceof StopReasonError) || (exc instanceof CancelledError)) {
                    i = 0;
                }
                Task detailsTask = i != 0 ? connectionReporter.detailsSource.collect() : Task.forResult(Collections.emptyList());
                // StopDetailsStep gets the earlier task, the details task and the exception, and
                // runs on connectionReporter.executor once the details task finishes.
                return detailsTask.continueWithTask(new StopDetailsStep(connectionReporter, taskResult, detailsTask, exc, 1), connectionReporter.executor, null);
            default:
                h_2 service = (h_2) this.first;
                CancellationToken token = (CancellationToken) this.second;
                Objects.requireNonNull(service);
                VPNState state = (VPNState) taskResult.getResult();
                // A null previous state throws here, before the state is changed.
                Objects.requireNonNull(state);
                service.logger.debug(null, "Start vpn from state %s cancelled: %s", state, taskResult.isCancelled());
                // The state moves to CONNECTING_PERMISSIONS first; the task started with the
                // application context and the cancellation token then becomes this step's result.
                service.setState(VPNState.CONNECTING_PERMISSIONS, false);
                return StartVPNServiceShadowActivity.c(service.contextHolder.appContext, token);
        }
    }
}
