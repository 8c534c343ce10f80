/*
 * A continuation with two paths, chosen by caseId. Case 0 saves a login's access token and type
 * into the backend's storage, with keys per carrier. Any other case passes the target, the session
 * config and the completed task to the static HydraCredentialsSource.i and returns its result.
 */
package app.sdk.internal;

import app.auth.AuthMethod;
import bolts.Continuation;
import bolts.Task;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.PartnerBackend;
import com.anchorfree.sdk.KeyValueStorage;

public final class HydraLoginTask implements Continuation {
    public final int caseId;
    public final Object target;
    public final Object config;

    public HydraLoginTask(Object target, Object config, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.config = config;
    }

    @Override
    public final Object then(Task task) {
        switch (this.caseId) {
            case 0: {
                PartnerBackend loader = (PartnerBackend) this.target;
                AuthMethod authMethod = (AuthMethod) this.config;
                KeyValueStorage.Editor storage = loader.storage.edit();
                // Keys take the form prefix:carrierId, so carrier "demo" gives
                // hydra_login_token:demo and each carrier keeps its own entries.
                String tokenKey = String.format("%s:%s", "hydra_login_token", loader.clientInfo.getCarrierId());
                String token = (String) authMethod.accessToken;
                // The editor is cast to PrefsStorage.PrefsEditor, so any other editor type throws
                // a ClassCastException here.
                com.anchorfree.sdk.PrefsStorage.PrefsEditor editor = (com.anchorfree.sdk.PrefsStorage.PrefsEditor) storage;
                editor.putString(tokenKey, token);
                editor.putString(String.format("%s:%s", "hydra_login_type", loader.clientInfo.getCarrierId()), (String) authMethod.type);
                // Both values go out with a single commit. In this case the completed task's
                // result is never read.
                editor.commit();
                return null;
            }
            default:
                return HydraCredentialsSource.i((HydraCredentialsSource) this.target, (SessionConfig) this.config, task);
        }
    }
}
