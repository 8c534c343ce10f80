package app.sdk.internal;

import android.content.Context;

import app.backend.BackendFactory;
import app.device.DeviceInfo;
import app.registry.DependencyRegistry;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.m_2;
import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefixedStorage;
import com.anchorfree.sdk.z_2;

import java.util.Map;
import java.util.concurrent.Executors;

public class RemoteConfigLoaderFactory implements DependencyRegistry.Factory {

    public final Context context;
    public i0_2 sdk;
    public final BackendFactory backendFactory;
    public final KeyValueStorage clientFactory;
    public final m_2 configStore;

    public RemoteConfigLoaderFactory(Context context,
                                     i0_2 sdk,
                                     BackendFactory backendFactory,
                                     KeyValueStorage clientFactory,
                                     m_2 configStore) {
        this.context = context;
        this.sdk = sdk;
        this.backendFactory = backendFactory;
        this.clientFactory = clientFactory;
        this.configStore = configStore;
    }

    @Override
    public Object create(Map args) {
        // Returns null when args is null or holds no "client".
        RemoteConfigLoader loader = null;
        if (args != null) {
            ClientInfo client = (ClientInfo) args.get("client");
            if (client != null) {
                ConfigBackend backend = (ConfigBackend) args.get("backend");
                // Without a "backend" entry, a new backend is built on each call, with its own
                // single-thread executor.
                if (backend == null) {
                    z_2 clock =  DependencyRegistry.getInstance().get(z_2.class);
                    backend = ScreenOptDialogCallback.createBackend(
                            context, client, "3.5.0",
                            DeviceInfo.from(context),
                            new ClientConfigSource(sdk, "remote-config", clock),
                            Executors.newSingleThreadExecutor());
                }
                // PrefixedStorage and z_2 must already be registered before create is called.
                PrefixedStorage prefs = DependencyRegistry.getInstance().get(PrefixedStorage.class);
                loader = new RemoteConfigLoader(
                        clientFactory,
                        new com.anchorfree.sdk.b_2(backend),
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
