package com.anchorfree.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's editor, as the credentials cache and the log level use it: puts and removals are held
 * until commit, then the prefs show them with their types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefsStorageTest {

    @Test
    public void commitWritesPutsAndRemovalsTogether() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sdk", Context.MODE_PRIVATE);
        prefs.edit().putString("old", "x").commit();
        KeyValueStorage storage = new PrefsStorage(prefs);

        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) storage.edit();
        editor.putString("country", "us");
        editor.putLong("exp", 42L);
        editor.values.put("unified:LOGGER:level", (long) 2);
        editor.keysToRemove.add("old");
        assertEquals("x", storage.getString("old", ""));
        assertFalse(prefs.contains("country"));

        editor.commit();
        assertEquals("us", storage.getString("country", ""));
        assertEquals(42L, storage.getLong("exp", 0L));
        assertEquals(2L, storage.getLong("unified:LOGGER:level", 7L));
        assertFalse(prefs.contains("old"));
    }
}
