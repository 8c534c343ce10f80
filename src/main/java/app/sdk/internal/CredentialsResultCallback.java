/*
 * A continuation used after two different tasks, picked by caseId. Case 0 logs the outcome of a
 * credentials request for the partner backend. Any other case takes a loaded NotificationConfig
 * and gives a NotificationUpdateTask for the given VPN state to Task.call, along with the
 * controller's f field. Case 0 always returns null, so errors are only logged and not passed on.
 * The other case returns the new Task, so callers can chain on the update.
 */
package app.sdk.internal;

import logging.Logger;
import app.model.CredentialsRequest;
import bolts.Continuation;
import bolts.Task;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.PartnerBackend;
import com.anchorfree.sdk.NotificationController;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;

public final class CredentialsResultCallback implements Continuation {
    public final int caseId;
    public final Object target;
    public final Object request;

    public CredentialsResultCallback(Object target, Object request, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.request = request;
    }

    @Override
    public final Object then(Task task) {
        switch (this.caseId) {
            case 0: {
                PartnerBackend loader = (PartnerBackend) this.target;
                CredentialsRequest credentialsRequest = (CredentialsRequest) this.request;
                Logger logger = PartnerBackend.LOGGER;
                logger.debug(null, "Got credentials for carrier: %s request: %s", loader.clientInfo.getCarrierId(),
                        credentialsRequest.toString());
                // The result is null when the task failed, so only a successful load logs
                // "Credentials received". The error check below covers the failure.
                Credentials credentials = (Credentials) task.getResult();
                if (credentials != null) {
                    logger.debug(null, "Credentials received");
                }
                if (task.getError() != null) {
                    logger.error(task.getError());
                }
                return null;
            }
            default: {
                NotificationController source = (NotificationController) this.target;
                VPNState state = (VPNState) this.request;
                Objects.requireNonNull(source);
                NotificationConfig config = (NotificationConfig) task.getResult();
                // If the previous task failed, config may be null here, and it is passed on
                // without a check.
                return Task.call(new NotificationUpdateTask(source, state, config, 1), source.f);
            }
        }
    }
}
