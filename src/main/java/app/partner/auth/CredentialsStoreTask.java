/*
 * Bolts continuation with two behaviours chosen by type. Type 0 runs after a credentials fetch: it
 * rethrows a fetch error, or otherwise stores the credentials together with the requested country,
 * a format version and the protocol name in the cache's key-value storage, then passes the
 * credentials on. Any other type handles a remote file download by logging it and saving the file
 * through the updater's info. Download errors and save errors are both reported to the updater.
 */
package app.partner.auth;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteFileUpdater;

import java.io.File;
import java.util.Objects;

import app.model.CredentialsRequest;
import app.model.Protocol;
import bolts.Continuation;
import bolts.Task;

final public class CredentialsStoreTask implements Continuation {

    public final int type;
    public final Object owner;
    /**
     * A CredentialsRequest for type 0, or a RemoteConfigLoader.FilesObject for any other type.
     */
    public final Object request;

    public CredentialsStoreTask(Object obj, Object obj2, int i) {
        this.owner = obj;
        this.request = obj2;
        this.type = i;
    }

    @Override
    public Object then(Task taskResult) throws Exception {
        Object result = null;
        switch (type) {
            case 0: {
                    PartnerApiClient partnerApiClient = (PartnerApiClient) owner;
                    CredentialsRequest credentialsRequest = (CredentialsRequest) request;
                    Objects.requireNonNull(partnerApiClient);
                    if (taskResult.isFaulted()) {
                        throw taskResult.getError();
                    } else {
                        Authorizer authorizer = partnerApiClient.authorizer;
                        Credentials credentials = (Credentials) taskResult.getResult();
                        // A successful fetch with a null result throws here and faults the chain
                        // before anything is written.
                        Objects.requireNonNull(credentials, (String) null);
                        Protocol protocol = credentialsRequest.getProtocol();
                        String privateGroup = credentialsRequest.getPrivateGroup();

                        com.anchorfree.sdk.CredentialsCache session = (com.anchorfree.sdk.CredentialsCache) authorizer;
                        Objects.requireNonNull(session);

                        // privateGroup is only logged here. The REQ_COUNTRY stored below is
                        // session.d, not a value built from this request.
                        com.anchorfree.sdk.CredentialsCache.LOGGER.debug(null, "Store creds connection_type: %s reqCountry: %s privateGroup: %s", protocol, session.d, privateGroup);

                        // REQ_COUNTRY, VERSION and CONNECTION_TYPE are the values
                        // StoredCredentialsTask compares. All of them go through this one editor,
                        // and commit() is called once after every put.
                        com.anchorfree.sdk.KeyValueStorage.Editor edit = session.storage.edit();
                        // Every key passes through session.a before use, so code that reads these
                        // entries must apply the same mapping to find them.
                        String expDateKey = session.a("com.anchorfree.hydrasdk.credentials.EXP_DATE");
                        long expDate = credentials.f();
                        com.anchorfree.sdk.PrefsStorage.PrefsEditor editor = (com.anchorfree.sdk.PrefsStorage.PrefsEditor) edit;
                        editor.putLong(expDateKey, expDate);
                        // The credentials are stored in their JSON form, produced by the cache's
                        // own Gson instance.
                        editor.putString(session.a("com.anchorfree.hydrasdk.credentials.CREDENTIALS"), session.gson.toJson(credentials));
                        editor.putString(session.a("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), session.d);
                        String versionKey = session.a("com.anchorfree.hydrasdk.credentials.VERSION");
                        // The version must stay 3 to pass the check in StoredCredentialsTask. It
                        // is put directly into editor.values.
                        editor.values.put(versionKey, 3L);
                        editor.putString(session.a("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), protocol.protocolName);

                        editor.commit();
                        // Returning the fetched credentials means the next step receives the same
                        // object that was stored.
                        result = taskResult.getResult();
                    }
                }
                break;
            default: {
                    RemoteFileUpdater requestPersistence = (RemoteFileUpdater) owner;
                    RemoteConfigLoader.FilesObject filesObject = (RemoteConfigLoader.FilesObject) request;
                    Objects.requireNonNull(requestPersistence);
                    // A download error and an error thrown by save() both go to requestPersistence.a,
                    // so a failed save is reported the same way as a failed fetch.
                    if (taskResult.isFaulted()) {
                        RemoteFileUpdater.LOGGER.debug(null, "Got response for: %s error: %s", requestPersistence.info.id, taskResult.getError());
                        // The error goes to requestPersistence.a and this step returns null, so
                        // the returned task succeeds in this branch too.
                        requestPersistence.a(taskResult.getError());
                    } else {
                        File file = (File) taskResult.getResult();
                        // A null file throws NullPointerException outside the try below, so it
                        // faults the task instead of reaching requestPersistence.a.
                        Objects.requireNonNull(file, (String) null);
                        RemoteFileUpdater.LOGGER.debug(null, "Got response for: %s length: %d", requestPersistence.info.id, file.length());
                        try {
                            // After a successful save nothing more is called here, and the step
                            // returns null.
                            requestPersistence.info.save(file, filesObject);
                        } catch (Throwable e) {
                            RemoteFileUpdater.LOGGER.error(e, "");
                            requestPersistence.a(e);
                        }
                    }
                }
                break;
        }
        return result;
    }
}
