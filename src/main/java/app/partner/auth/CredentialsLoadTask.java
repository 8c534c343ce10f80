/*
 * Callable that returns store.c() when store.b() is true, and otherwise calls store.d() and
 * returns null. The Authorizer must be a CredentialsCache.
 */
package app.partner.auth;

import java.util.concurrent.Callable;

final public class CredentialsLoadTask implements Callable {

    public final Authorizer session;

    public CredentialsLoadTask(Authorizer authorizer) {
        this.session = authorizer;
    }

    @Override
    public Object call() {
        com.anchorfree.sdk.CredentialsCache store = (com.anchorfree.sdk.CredentialsCache) session;
        if (store.b()) {
            return store.c();
        } else {
            store.d();
            return null;
        }
    }
}
