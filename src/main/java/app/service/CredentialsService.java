package app.service;

import android.content.Context;
import android.os.Bundle;

import b3.d_2;
import b3.k_2;
import b3.o_2;

import captive.CaptivePortalChecker;

import callbacks.VpnCallback2;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.credentials.DefaultCaptivePortalChecker;

import connection.ConnectionConfig;

import exceptions.VpnError;

public class CredentialsService {

    public final Context context;
    public final ConnectionConfig connectionConfig;
    public CaptivePortalChecker captivePortalChecker = new DefaultCaptivePortalChecker();

    public CredentialsService(Context context, ConnectionConfig connectionConfig) {
        this.context = context;
        this.connectionConfig = connectionConfig;
    }

    /**
     * Returns a task that finishes when the captive portal check does; cancelling the token
     * cancels the task.
     */
    public k_2<Void> checkCaptivePortal(Bundle extras, d_2 cancellationToken) {
        final o_2 source = new o_2<>();

        java.lang.Runnable cancelAction = (Runnable) source::d;
        cancellationToken.a.I(cancelAction);

        // If the checker throws synchronously, the task returned is already completed with null
        // and the failure is dropped.
        try {
            captivePortalChecker.check(context, connectionConfig, new VpnCallback2() {
                @Override
                public void onSuccess() {
                    source.f(null);
                }

                @Override
                public void onError(VpnError error) {
                    source.e(error);
                }
            }, extras);
        } catch (Throwable t) {
            return k_2.j(null);
        }

        return source.a;
    }

    /**
     * carrierId is passed through as the fetch's reason string; forceReload picks get_credentials
     * over load_credentials.
     */
    public k_2<Credentials> fetchCredentials(Context context, String virtualLocation, String carrierId, ConnectionAttemptId attempId,
                                             AppPolicy credentialsPolicy, Bundle requestExtras, boolean forceReload, d_2 cancellationToken) {
        // The fetcher runs on k_2.h and observes the same cancellation token.
        return k_2.b(new CredentialsFetcher(
                        requestExtras,
                        virtualLocation,
                        attempId,
                        context,
                        forceReload,
                        credentialsPolicy,
                        carrierId),
                k_2.h,
                cancellationToken);
    }

    /**
     * Replaces the default checker; it applies to checks started afterwards.
     */
    public void setCaptivePortalChecker(CaptivePortalChecker captivePortalChecker) {
        this.captivePortalChecker = captivePortalChecker;
    }
}
