// Stand-in for the VPN SDK's key-value storage on SharedPreferences.
package com.anchorfree.sdk;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsStorage implements KeyValueStorage {
    public final SharedPreferences prefs;

    public PrefsStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public Editor edit() {
        return new PrefsEditor(prefs);
    }

    /** Collects puts and removals; commit writes them in one go, removals first. */
    public static class PrefsEditor implements Editor {
        public final SharedPreferences prefs;
        public final Map<String, Object> values = new HashMap<>();
        public final List<String> keysToRemove = new ArrayList<>();

        public PrefsEditor(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public PrefsEditor putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public PrefsEditor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public void commit() {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : keysToRemove) {
                editor.remove(key);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) entry.getValue());
                } else {
                    editor.putString(entry.getKey(), (String) entry.getValue());
                }
            }
            editor.commit();
        }
    }
}
