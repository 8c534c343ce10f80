// Stand-in for the VPN SDK's remote config loader of one carrier: the stored /user/remoteConfig
// answer while it is fresh, else a new one from the partner API, stored.
package com.anchorfree.sdk;

import java.util.Map;

import app.sdk.internal.CachedConfigLoader;
import bolts.Task;
import logging.Logger;

public class RemoteConfigLoader {
    public static final Logger g = new Logger("RemoteConfigLoader");

    public final RemoteConfigSource b;
    public final String c;
    public final RemoteConfigRepository d;

    public RemoteConfigLoader(KeyValueStorage storage, RemoteConfigSource api, String carrierId, RemoteConfigRepository repository, ObjectListeners listeners) {
        this.b = api;
        this.c = carrierId;
        this.d = repository;
    }

    /** The remote config, cached for up to maxAge ms. */
    public Task<Object> load(long maxAge) {
        return Task.call(new CachedConfigLoader(this, maxAge), d.executor).onSuccessTask(task -> {
            if (task.getResult() != null) {
                return Task.forResult(task.getResult());
            }
            return b.fetch().onSuccess(fetched -> {
                d.store(fetched.getResult());
                return fetched.getResult();
            }, d.executor);
        });
    }

    /** The "files" object of /user/remoteConfig: file name to version. */
    public static class FilesObject {
        public Map<String, String> files;

        public String getValueForKey(String key) {
            return files == null ? null : files.get(key);
        }
    }
}
