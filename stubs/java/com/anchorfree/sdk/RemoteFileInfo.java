// Stand-in for the VPN SDK's record of one carrier's remote file: its stored version and local
// path; save() keeps a downloaded file as the new version.
package com.anchorfree.sdk;

import java.io.File;

/**
 * Keys join a prefix, carrierId and name with colons; save() casts the editor to
 * PrefsStorage.PrefsEditor; localPath() is empty before any save.
 */
public class RemoteFileInfo {
    public final KeyValueStorage storage;
    public final String carrierId;
    public final String name;
    public final int flags;
    public final String id;

    public RemoteFileInfo(KeyValueStorage storage, String carrierId, String name) {
        this(storage, carrierId, name, 0);
    }

    public RemoteFileInfo(KeyValueStorage storage, String carrierId, String name, int flags) {
        this.storage = storage;
        this.carrierId = carrierId;
        this.name = name;
        this.flags = flags;
        this.id = carrierId + "/" + name;
    }

    public String prefKey() {
        return String.format("%s:%s:%s", "pref:remote:file:version", carrierId, name);
    }

    public String localPath() {
        return storage.getString(String.format("%s:%s:%s", "pref:remote:file:path", carrierId, name), "");
    }

    public void save(File file, RemoteConfigLoader.FilesObject files) {
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) storage.edit();
        editor.putString(prefKey(), files.getValueForKey(name));
        editor.putString(String.format("%s:%s:%s", "pref:remote:file:path", carrierId, name), file.getAbsolutePath());
        editor.commit();
    }
}
