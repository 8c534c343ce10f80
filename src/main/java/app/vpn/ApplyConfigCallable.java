package app.vpn;

import com.anchorfree.sdk.r_2;

import json.JsonConverter;

import java.util.concurrent.Callable;

public final class ApplyConfigCallable implements Callable {
    public final LoggerController owner;
    public final JsonConverter settings;
    public final r_2 remoteConfig;

    @Override
    public final Object call() {
        LoggerController owner = this.owner;
        JsonConverter settings = this.settings;
        r_2 remoteConfig = this.remoteConfig;

        owner.applyConfig(settings, remoteConfig);

        return null;
    }



    public ApplyConfigCallable(LoggerController owner, JsonConverter settings, r_2 remoteConfig) {
        this.owner = owner ;
        this.settings = settings;
        this.remoteConfig = remoteConfig;
    }
}
