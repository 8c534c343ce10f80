/*
 * A registry factory that builds a RemoteConfigLoader for the ClientInfo passed under the "client"
 * key. If args has no "backend" entry, it builds an ApiClient from the context, the client, the
 * device id and a ClientConfigSource tied to the registered RemoteVpn, with a new single-thread
 * executor. The loader combines the KeyValueStorage, a RemoteConfigSource over that backend, the
 * carrier id, a RemoteConfigRepository over the registered PrefixedStorage, and the
 * ObjectListeners store.
 */
package app.sdk.internal;

import android.content.Context;

import com.google.gson.Gson;

import device.DeviceInfo;
import registry.DependencyRegistry;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.ObjectListeners;
import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefixedStorage;
import com.anchorfree.sdk.RemoteVpn;

import java.util.Map;
import java.util.concurrent.Executors;

public class RemoteConfigLoaderFactory implements DependencyRegistry.Factory {

    public final Context context;
    public i0_2 sdk;
    public final Gson backendFactory;
    public final KeyValueStorage clientFactory;
    public final ObjectListeners configStore;

    public RemoteConfigLoaderFactory(Context context,
                                     i0_2 sdk,
                                     Gson backendFactory,
                                     KeyValueStorage clientFactory,
                                     ObjectListeners configStore) {
        this.context = context;
        this.sdk = sdk;
        this.backendFactory = backendFactory;
        this.clientFactory = clientFactory;
        this.configStore = configStore;
    }

    @Override
    public Object create(Map args) {
        RemoteConfigLoader loader = null;
        if (args != null) {
            ClientInfo client = (ClientInfo) args.get("client");
            if (client != null) {
                ApiClient backend = (ApiClient) args.get("backend");
                // Each call without a backend creates a new ApiClient and a new executor. Passing
                // a backend in args reuses that one instead.
                if (backend == null) {
                    RemoteVpn clock =  DependencyRegistry.getInstance().resolve(RemoteVpn.class, null);
                    backend = ApiClientFactory.create(
                            context, client, "3.5.0",
                            DeviceInfo.getDeviceId(context),
                            new ClientConfigSource(sdk, "remote-config", clock),
                            Executors.newSingleThreadExecutor());
                }
                // PrefixedStorage and RemoteVpn must already be registered before create is called.
                PrefixedStorage prefs = DependencyRegistry.getInstance().resolve(PrefixedStorage.class, null);
                loader = new RemoteConfigLoader(
                        clientFactory,
                        new com.anchorfree.sdk.RemoteConfigSource(backend),
                        client.getCarrierId(),
                        new RemoteConfigRepository(
                                backendFactory,
                                prefs,
                                client.getCarrierId()),
                        configStore
                );
            }
        }
        return loader;
    }
}
