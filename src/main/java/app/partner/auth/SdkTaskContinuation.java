/*
 * Case 0 stores the access token from an AccessTokenResponse in the token store's key-value
 * storage, then calls d() on the credentials cache before passing the response on. Case 2 sets or
 * clears the tracker's delegate from a ClassSpec result while holding the tracker's lock, trying
 * ClassFactory first and a reflective Context constructor second.
 */
package app.partner.auth;

import android.content.Context;
import android.text.TextUtils;

import com.anchorfree.sdk.e0_2;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.Objects;

import app.api.response.AccessTokenResponse;
import app.reflection.ClassFactory;
import bolts.Continuation;
import bolts.Task;
import app.tracking.TrackerDelegate;

/**
 * The type field picks the behaviour: 0 saves a new access token, 1 chains a CnlClientsStep
 * on handler.d, and any other value builds the tracker delegate.
 */
public final class SdkTaskContinuation implements Continuation {
    public final int type;
    public final Object owner;

    public SdkTaskContinuation(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object then(Task k) {
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                AccessTokenSource connectionSource = partnerApiClient.connectionSource;
                AccessTokenResponse tokenResponse = (AccessTokenResponse) k.getResult();
                // A null response throws NullPointerException, which faults the chain before
                // anything is stored.
                Objects.requireNonNull(tokenResponse, (String) null);
                String accessToken = tokenResponse.getAccessToken();
                com.anchorfree.sdk.AccessTokenStore tokenSource = (com.anchorfree.sdk.AccessTokenStore) connectionSource;
                com.anchorfree.sdk.KeyValueStorage.Editor edit = tokenSource.storage.edit();
                String str = tokenSource.suffix;
                // A non-empty suffix is appended. For example suffix "x" gives
                // "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.x", so different suffixes keep
                // separate tokens.
                String format = TextUtils.isEmpty(str) ? "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN" : String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", str);
                com.anchorfree.sdk.PrefsStorage.PrefsEditor editor = (com.anchorfree.sdk.PrefsStorage.PrefsEditor) edit;
                editor.putString(format, accessToken);
                editor.commit();
                ((com.anchorfree.sdk.CredentialsCache) partnerApiClient.authorizer).d();
                return (AccessTokenResponse) k.getResult();
            case 1:
                com.anchorfree.sdk.h_2 handler = (com.anchorfree.sdk.h_2) this.owner;
                // Chains CnlClientsStep after the clients load, passing this step's input task k.
                // It runs on handler.d with no cancellation token, and that chained task is
                // returned.
                return handler.clients.load().continueWith(new CnlClientsStep(handler, k, 1), handler.d, null);
            default:
                e0_2 tracker = (e0_2) this.owner;
                // Holding the tracker's monitor keeps this replacement of g from interleaving with
                // other code synchronized on the same tracker.
                synchronized (tracker) {
                    try {
                        ClassSpec spec = (ClassSpec) k.getResult();
                        // A null spec clears the delegate instead of keeping the old one.
                        if (spec != null) {
                            try {
                                tracker.g = (TrackerDelegate) ClassFactory.INSTANCE.create(spec);
                                e0_2.h.debug(null, "Created tracker delegate");
                            } catch (Throwable th) {
                                // fall back to the class's Context constructor
                                tracker.g = (TrackerDelegate) Class.forName(spec.getClassName()).getConstructor(Context.class)
                                        .newInstance(tracker.b);
                                e0_2.h.debug(null, "Created tracker delegate");
                            }
                        } else {
                            e0_2.h.debug(null, "Set tracker delegate to null");
                            tracker.g = null;
                        }
                    } catch (Throwable th) {
                        // If both creation routes fail, the error is only logged, g keeps its
                        // previous value and the step still returns null.
                        e0_2.h.error(null, "Failed to create delegate", th);
                    }
                    return null;
                }
        }
    }
}
