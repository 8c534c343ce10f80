// Stand-in for the VPN SDK's store of one carrier's remote config: the /user/remoteConfig answer
// and when it was fetched, under the carrier's key prefix.
package com.anchorfree.sdk;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.model.CallbackData;
import logging.Logger;

public class RemoteConfigRepository {
    public static final Logger LOGGER = new Logger("RemoteConfigRepository");
    /** How long a fetched remote config may be used again, in ms. */
    public static final long MAX_AGE_MS = 60 * 60 * 1000L;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final Gson serializer;
    public final PrefixedStorage prefsStore;
    public final String keyPrefix;
    public final Executor executor = EXECUTOR;

    public RemoteConfigRepository(Gson serializer, PrefixedStorage prefsStore, String carrierId) {
        this.serializer = serializer;
        this.prefsStore = prefsStore;
        this.keyPrefix = carrierId;
    }

    public RemoteConfigRepository(KeyValueStorage storage, Gson serializer, String carrierId) {
        this(serializer, new PrefixedStorage(storage), carrierId);
    }

    /** The stored answer, or null. */
    public CallbackData b() {
        return serializer.fromJson(prefsStore.storage.getString(prefsStore.prefixedKey(keyPrefix, "pref:config:remote"), ""), CallbackData.class);
    }

    /** Stores the answer and the time it was fetched. */
    public void store(CallbackData data) {
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) prefsStore.storage.edit();
        editor.putString(prefsStore.prefixedKey(keyPrefix, "pref:config:remote"), serializer.toJson(data));
        editor.putLong(prefsStore.prefixedKey(keyPrefix, "pref:config:remote:time:"), System.currentTimeMillis());
        editor.commit();
    }

    public RemoteConfigLoader.FilesObject getFiles() {
        CallbackData data = b();
        return data == null ? null : serializer.fromJson(data.body, RemoteConfigLoader.FilesObject.class);
    }
}
