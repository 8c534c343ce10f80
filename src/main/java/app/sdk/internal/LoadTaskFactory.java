/*
 * Builds the task for one attempt to load credentials for a request. It first sets a key built
 * from the request on the authorizer's cache. It then runs StoredCredentialsTask on the API
 * client's executor and chains TaskContinuation case 0 onto it. The attempt number is ignored, so
 * every retry repeats the same steps with the same key.
 */
package app.sdk.internal;

import app.model.CredentialsRequest;
import app.partner.auth.Authorizer;
import app.partner.auth.PartnerApiClient;
import app.partner.auth.StoredCredentialsTask;
import app.partner.auth.TaskContinuation;
import bolts.Task;
import com.anchorfree.sdk.PartnerBackend;
import com.anchorfree.sdk.RemoteCallRunner;
import com.anchorfree.sdk.CredentialsCache;

import java.util.Objects;

public final class LoadTaskFactory implements RemoteCallRunner.Call {
    public final PartnerBackend session;
    public final CredentialsRequest request;

    @Override
    public final Task attempt(int i) {
        PartnerBackend session2 = this.session;
        CredentialsRequest request2 = this.request;
        PartnerApiClient partnerApiClient = (PartnerApiClient) session2.api;
        Authorizer authorizer = partnerApiClient.authorizer;
        // The three parts are joined with no separator, so "a", "b" and "c" give "abc".
        String concat = request2.getKeyPrefix().concat(request2.getKeyMiddle()).concat(request2.getKeySuffix());
        // Assumes the authorizer is a CredentialsCache, and throws ClassCastException otherwise.
        CredentialsCache storage = (CredentialsCache) authorizer;
        Objects.requireNonNull(storage);
        String str = concat;
        // The key is set on the cache before the load task is started.
        storage.d = str;
        CredentialsCache.LOGGER.debug(null, "Will load for %s", str);
        return Task.call(new StoredCredentialsTask(partnerApiClient, request2), partnerApiClient.executor)
                .continueWithTask(new TaskContinuation(partnerApiClient, request2, 0));
    }

    public LoadTaskFactory(PartnerBackend session2, CredentialsRequest request2) {
        this.session = session2;
        this.request = request2;
    }
}
