/*
 * Wraps one call to LoggerController.applyConfig, with a Gson instance and key-value storage, as a
 * Callable so the apply can run as a deferred task; its result is always null.
 */
package app.vpn;

import com.anchorfree.sdk.KeyValueStorage;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

public final class ApplyConfigCallable implements Callable {
    public final LoggerController owner;
    public final Gson settings;
    public final KeyValueStorage remoteConfig;

    @Override
    public final Object call() {
        LoggerController owner = this.owner;
        Gson settings = this.settings;
        KeyValueStorage remoteConfig = this.remoteConfig;

        // Any unchecked exception from applyConfig propagates out of call to whatever runs the
        // task.
        owner.applyConfig(settings, remoteConfig);

        return null;
    }



    public ApplyConfigCallable(LoggerController owner, Gson settings, KeyValueStorage remoteConfig) {
        this.owner = owner ;
        this.settings = settings;
        this.remoteConfig = remoteConfig;
    }
}
