/*
 * Persists a logger level as a Callable under the same key that ConfigOrResolveCallable reads when
 * it loads the level; its result is always null.
 */
package app.vpn;

import com.anchorfree.sdk.PrefsStorage;

import java.util.concurrent.Callable;

public final class SetLogLevelCallable implements Callable {
    public final LoggerController owner;
    public final int level;

    @Override
    public final Object call() {
        LoggerController owner = this.owner;
        int level = this.level;
        // The editor is cast to PrefsEditor so the value goes straight into its values map, and
        // the int is widened to long to match the getLong reader of that key.
        PrefsStorage.PrefsEditor builder = (PrefsStorage.PrefsEditor) owner.storage.edit();

        builder.values.put("unified:LOGGER:level", (long) level);
        builder.commit();

        return null;
    }



    public SetLogLevelCallable(LoggerController owner, int level) {
        this.owner = owner ;
        this.level = level;
    }
}
