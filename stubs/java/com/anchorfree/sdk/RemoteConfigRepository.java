// Stand-in for the VPN SDK's store of one carrier's remote config: its file versions.
package com.anchorfree.sdk;

import com.google.gson.Gson;

public class RemoteConfigRepository {
    /** How long a fetched remote config may be used again, in ms. */
    public static final long f = 60 * 60 * 1000L;

    public final KeyValueStorage a;
    public final String b;
    public final Gson serializer;

    public RemoteConfigRepository(KeyValueStorage storage, Gson serializer, String carrierId) {
        this.a = storage;
        this.serializer = serializer;
        this.b = carrierId;
    }

    public RemoteConfigLoader.FilesObject getFiles() {
        return serializer.fromJson(a.getString(String.format("%s:%s", "pref:config:remote:files", b), ""), RemoteConfigLoader.FilesObject.class);
    }
}
