/*
 * Serializes a transports list to JSON with the SDK's Gson, saves it under the transports config
 * key, and then calls d on the sdk object.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class TransportsConfigSaver implements Callable {
    public final i0_2 sdk;
    public final List transports;

    @Override
    public final Object call() {
        i0_2 sdk = this.sdk;
        List transports = this.transports;
        String json = sdk.gson.toJson(transports);
        // The editor must be a PrefsStorage.PrefsEditor or the cast throws. d is called only after
        // commit.
        com.anchorfree.sdk.PrefsStorage.PrefsEditor editor = (com.anchorfree.sdk.PrefsStorage.PrefsEditor) sdk.storage.edit();
        editor.putString("sdk:config:extra:transports", json);
        editor.commit();
        sdk.d();
        return null;
    }

    public TransportsConfigSaver(i0_2 sdk, List transports) {
        this.sdk = sdk;
        this.transports = transports;
    }
}
