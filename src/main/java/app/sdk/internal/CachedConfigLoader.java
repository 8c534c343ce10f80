/*
 * Reads the cached remote config for one carrier and returns it only while it is still fresh, and
 * returns null otherwise. The loader's repository supplies both the cached value and the prefixed
 * storage that holds the time it was saved. As a Callable, it can be run on an executor or passed
 * to Task.call.
 */
package app.sdk.internal;

import app.model.CallbackData;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.PrefixedStorage;

import java.util.concurrent.Callable;

public final class CachedConfigLoader implements Callable {
    public final RemoteConfigLoader loader;
    public final long maxAgeSeconds;

    @Override
    public final Object call() {
        RemoteConfigLoader loader = this.loader;
        long maxAgeSeconds = this.maxAgeSeconds;

        CallbackData cached = loader.d.b();
        RemoteConfigRepository remoteConfigRepository = loader.d;
        PrefixedStorage prefs = remoteConfigRepository.prefsStore;
        String carrierId = remoteConfigRepository.keyPrefix;
        long now = System.currentTimeMillis();

        // A missing timestamp reads as 0, so the difference equals the current clock value, and
        // the check fails unless maxAgeSeconds is larger than that.
        long time = prefs.storage.getLong(prefs.prefixedKey(carrierId, "pref:config:remote:time:"), 0);
        // Math.abs treats a stored time in the future the same as one in the past: stored 5000 and
        // now 4000 give a difference of 1000. A null cache is never valid.
        boolean isValid = cached != null && Math.abs(now - time) < maxAgeSeconds;

        if (isValid) {
            RemoteConfigLoader.g.debug(null, "loadConfig carrier: %s got from cache: %s", loader.c, cached.toString());
        } else {
            cached = null;
        }
        return cached;
    }

    public CachedConfigLoader(RemoteConfigLoader loader, long maxAgeSeconds) {
        this.loader = loader;
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
