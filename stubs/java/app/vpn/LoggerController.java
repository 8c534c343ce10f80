// Stand-in for the VPN SDK's logging settings: the level the SDK logs at, kept in its storage and
// applied to the logger, on one thread of its own.
package app.vpn;

import com.anchorfree.sdk.KeyValueStorage;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bolts.Task;
import logging.Logger;

public class LoggerController {
    public final KeyValueStorage storage;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public int level = 7;

    public LoggerController(KeyValueStorage storage, Gson gson) {
        this.storage = storage;
        Task.call(new ConfigOrResolveCallable(this, storage, gson, 0), executor);
    }

    /** Applies the stored level to the logger. */
    public void applyConfig(Gson gson, KeyValueStorage storage) {
        level = (int) storage.getLong("unified:LOGGER:level", 7L);
        Logger.level = level;
    }
}
