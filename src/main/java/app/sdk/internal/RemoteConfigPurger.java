/*
 * Clears a repository's cached remote config when called. It opens an editor on the prefixed
 * storage, queues removal of the config key and its time key (both scoped by the repository's key
 * prefix), commits, and returns null. The editor must be a PrefsEditor, or the cast fails.
 */
package app.sdk.internal;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefixedStorage;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.PrefsStorage;

import java.util.concurrent.Callable;

public final class RemoteConfigPurger implements Callable {
    public final RemoteConfigRepository repository;

    public RemoteConfigPurger(RemoteConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        RemoteConfigRepository repo = this.repository;
        PrefixedStorage store = repo.prefsStore;
        String prefix = repo.keyPrefix;
        KeyValueStorage.Editor editor = store.storage.edit();
        PrefsStorage.PrefsEditor builder = (PrefsStorage.PrefsEditor) editor;
        builder.keysToRemove.add(store.prefixedKey(prefix, "pref:config:remote"));
        builder.keysToRemove.add(store.prefixedKey(prefix, "pref:config:remote:time:"));
        builder.commit();
        return null;
    }
}
