/*
 * Bolts continuation whose type field selects one of three steps on the connect path. Type 0
 * follows a credentials fetch and calls fetchCredentials again when the error is INVALID or
 * SERVER_UNAVAILABLE. Type 1 reports the connection to a tracking reporter when the previous task
 * yielded TRUE. Any other type starts the VPN service with the fetched credentials unless
 * cancellation was requested.
 */
package app.partner.auth;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.sdk.TrackingReporter;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.api.errors.ApiErrorResponse;
import app.model.CredentialsRequest;
import app.sdk.internal.ConnectionReportCallable;
import app.sdk.internal.VpnServiceCallable;
import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import errors.VpnError;

import vpn.tasks.StartTimeoutStep;

public final class ConnectContinuation implements Continuation {
    public final int type;
    public final Object owner;
    /**
     * The second argument, whose type depends on the step: a CredentialsRequest, a SessionStatus
     * or a CancellationToken.
     */
    public final Object request;

    public ConnectContinuation(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.request = obj2;
    }

    @Override
    public final Object then(Task k) {
        Task k2;
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                CredentialsRequest credentialsRequest = (CredentialsRequest) this.request;
                Objects.requireNonNull(partnerApiClient);
                if (k.isFaulted()) {
                    Exception error = k.getError();
                    boolean shouldRetry = true;
                    // Only an ApiErrorResponse with one of these two codes keeps shouldRetry true.
                    // Other errors, including other ApiError types, are passed on unchanged as a
                    // faulted task.
                    if (!((error instanceof ApiErrorResponse) && ("INVALID".equals(((ApiErrorResponse) error).errorCode) || "SERVER_UNAVAILABLE".equals(((ApiErrorResponse) error).errorCode)))) {
                        shouldRetry = false;
                    }
                    k2 = shouldRetry ? partnerApiClient.fetchCredentials(credentialsRequest) : Task.forError(k.getError());
                } else {
                    // On success the same Credentials are rewrapped in a fresh completed task.
                    k2 = Task.forResult((Credentials) k.getResult());
                }
                return k2;
            case 1:
                e0_2 tracker = (e0_2) this.owner;
                SessionStatus state = (SessionStatus) this.request;
                Objects.requireNonNull(tracker);
                // This is an identity comparison with Boolean.TRUE, so a null or FALSE result
                // skips the report.
                if (k.getResult() == Boolean.TRUE) {
                    TrackingReporter reporter = tracker.reporter;
                    String country = state.sessionConfig.getCountry();
                    Credentials credentials = state.credentials;
                    ConnectionStatus connectionStatus = state.connectionStatus;
                    ClientInfo clientInfo = state.clientInfo;
                    Executor executor = tracker.f;
                    Objects.requireNonNull(reporter);
                    // The report is started on the tracker's executor and is not awaited. This
                    // step returns null at once, so a failed report never reaches this chain.
                    Task.call(new ConnectionReportCallable(reporter, connectionStatus, country, credentials, clientInfo), executor);
                }
                return null;
            default:
                com.anchorfree.vpnsdk.vpnservice.h_2 service = (com.anchorfree.vpnsdk.vpnservice.h_2) this.owner;
                CancellationToken cancellationToken = (CancellationToken) this.request;
                Objects.requireNonNull(service);
                Object result = k.getResult();
                // A null result throws NullPointerException here, which faults the returned task.
                Objects.requireNonNull(result, "task must have not null result");
                com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials2 = (com.anchorfree.vpnsdk.vpnservice.credentials.Credentials) result;
                // Cancellation is checked before starting. Otherwise VpnServiceCallable runs on
                // service.executor, followed by StartTimeoutStep with the same token, and this step
                // returns that chained task.
                k2 = cancellationToken.isCancellationRequested() ? Task.forError(VpnError.vpnConnectCanceled()) : Task.call(new VpnServiceCallable(service, credentials2, 2), service.executor).continueWithTask(new StartTimeoutStep(service, credentials2, cancellationToken));
                break;
        }
        return k2;
    }
}
