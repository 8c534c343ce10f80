/*
 * Loads the client info saved at the last start: call() reads a JSON string from the SDK's
 * storage, defaulting to an empty string, and parses it into ClientInfo with the SDK's Gson
 * instance.
 */
package app.sdk.internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class ClientInfoLoader implements Callable {
    public final i0_2 sdk;

    public ClientInfoLoader(i0_2 sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        i0_2 sdk = this.sdk;
        String stored = sdk.storage.getString("sdk:config:last-start:client", "");
        return (ClientInfo) sdk.gson.fromJson(stored, ClientInfo.class);
    }
}
