/*
 * Persists the last upload time for each tracker in key-value preferences, under the fixed prefix
 * followed by the tracker, and commits each write at once.
 */
package app.ucr.service;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefsStorage;

import app.text.StringConcat;

public class PrefUploadTimeStore implements UploadTimeStore {

    public final KeyValueStorage prefs;

    public PrefUploadTimeStore(KeyValueStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void saveUploadTime(String tracker, long uploadTime) {
        KeyValueStorage.Editor editor = prefs.edit();
        String key = StringConcat.concat("anchorfree:ucr:pref:upload-time", tracker);
        PrefsStorage.PrefsEditor prefsEditor = (PrefsStorage.PrefsEditor) editor;
        prefsEditor.putLong(key, uploadTime);
        prefsEditor.commit();
    }
}
