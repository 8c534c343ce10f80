/*
 * Exposes two steps of connecting as bolts Tasks. One is a captive-portal check run by a
 * replaceable checker. The other is a credentials fetch that runs a CredentialsFetcher on a
 * background executor. Both take a CancellationToken supplied by the caller.
 */
package app.service;

import android.content.Context;
import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Task;
import bolts.TaskCompletionSource;

import captive.CaptivePortalChecker;

import callbacks.VpnCallback2;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.credentials.DefaultCaptivePortalChecker;

import connection.ConnectionConfig;

import errors.VpnError;

public class CredentialsService {

    public final Context context;
    public final ConnectionConfig connectionConfig;
    /**
     * Starts as a DefaultCaptivePortalChecker. setCaptivePortalChecker swaps it, and checks that
     * start after the swap use the new checker.
     */
    public CaptivePortalChecker captivePortalChecker = new DefaultCaptivePortalChecker();

    public CredentialsService(Context context, ConnectionConfig connectionConfig) {
        this.context = context;
        this.connectionConfig = connectionConfig;
    }

    public Task<Void> checkCaptivePortal(Bundle extras, CancellationToken cancellationToken) {
        final TaskCompletionSource source = new TaskCompletionSource<>();

        // Cancelling the token cancels the task unless the checker has already settled it. The
        // try* calls ignore whichever outcome arrives second.
        java.lang.Runnable cancelAction = (Runnable) source::trySetCancelled;
        cancellationToken.register(cancelAction);

        try {
            captivePortalChecker.check(context, connectionConfig, new VpnCallback2() {
                @Override
                public void onSuccess() {
                    source.trySetResult(null);
                }

                @Override
                public void onError(VpnError error) {
                    source.trySetError(error);
                }
            }, extras);
        } catch (Throwable t) {
            // If the checker throws synchronously, the check counts as passed: the task completes
            // with null instead of failing.
            return Task.forResult(null);
        }

        return source.getTask();
    }

    /**
     * carrierId fills the fetcher's reason slot, and forceReload chooses get_credentials over
     * load_credentials. The context parameter shadows the field, and the parameter is the one
     * used.
     */
    public Task<Credentials> fetchCredentials(Context context, String virtualLocation, String carrierId, ConnectionAttemptId attempId,
                                             AppPolicy credentialsPolicy, Bundle requestExtras, boolean forceReload, CancellationToken cancellationToken) {
        // The fetcher runs on Task.BACKGROUND_EXECUTOR and observes the same cancellation token.
        return Task.call(new CredentialsFetcher(
                        requestExtras,
                        virtualLocation,
                        attempId,
                        context,
                        forceReload,
                        credentialsPolicy,
                        carrierId),
                Task.BACKGROUND_EXECUTOR,
                cancellationToken);
    }

    public void setCaptivePortalChecker(CaptivePortalChecker captivePortalChecker) {
        this.captivePortalChecker = captivePortalChecker;
    }
}
