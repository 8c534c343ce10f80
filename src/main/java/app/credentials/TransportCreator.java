/*
 * Continuation that picks a VpnModule from the loaded list and returns it paired with a
 * credentials provider, creating and caching the provider the first time. Providers are kept in
 * the source's transports map under a key of module name, base URL and carrier id, so lookups with
 * the same three values share one provider. It returns null when the list is null or no module
 * matches.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.x_2;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import app.sdk.internal.ApiClient;
import app.sdk.internal.ApiClientFactory;
import app.sdk.internal.KeyValueStorage;
import app.sdk.internal.VpnModule;
import app.vpn.CredentialsSourceHolder;
import device.DeviceInfo;

public final class TransportCreator implements Continuation {
    public final SwitchableCredentialsSource source;
    public final String transportName;
    public final ClientInfo clientInfo;
    public final x_2 sdk;
    @Override public final Object then(Task result) {
        SwitchableCredentialsSource source = this.source;
        String transportName = this.transportName;
        ClientInfo clientInfo = this.clientInfo;
        x_2 sdk = this.sdk;
        Objects.requireNonNull(source);

        List<VpnModule> list = (List<VpnModule>) result.getResult();
        if (list == null) {
            return null;
        }
        VpnModule vpnModule = null;
        // An empty name picks the first module; otherwise the last module whose name equals the
        // given name wins. An empty list leaves no module chosen in either case.
        if (TextUtils.isEmpty(transportName) && list.size() > 0) {
            vpnModule = list.get(0);
        } else {
            for (VpnModule transport : list) {
                if (transport.getName().equals(transportName)) {
                    vpnModule = transport;
                }
            }
        }
        SwitchableCredentialsSource.log.debug(null, "Ensure transport: %s", vpnModule);

        if (vpnModule != null) {
            // For example, module "m", base URL "u" and carrier "c" give the key "m:u:c".
            String transportKey = String.format("%s:%s:%s",
                    vpnModule.getName(),
                    clientInfo.getBaseUrl(),
                    clientInfo.getCarrierId());
            providers.CredentialsProvider transport = source.transports.get(transportKey);
            // A stored null counts as missing, so a failed creation is tried again on the next
            // lookup.
            if (transport == null) {
                i0_2 setupSdk;
                KeyValueStorage storage = new KeyValueStorage(setupSdk = source.sdk, "creds", source.config, true);
                CredentialsSourceHolder holder = source.environment;
                Objects.requireNonNull(holder);
                try {
                    CredentialsSourceHolder.logger.debug(null, "Try to create transport for name %s", vpnModule);
                    // the provider class is named by the module and created by reflection
                    Constructor<?> constructor = Class.forName(vpnModule.getCredentialsSpec().getClassName())
                            .getConstructor(Context.class, Bundle.class, ApiClient.class, x_2.class, i0_2.class);
                    // The provider gets an empty bundle and its own API client, which is backed by
                    // the "creds" storage and a new single-thread executor.
                    Bundle bundle = new Bundle();
                    Context context = holder.context;
                    ApiClient apiClient = ApiClientFactory.create(context, clientInfo, "3.5.0",
                            DeviceInfo.getDeviceId(context), storage, Executors.newSingleThreadExecutor());
                    transport = (providers.CredentialsProvider) constructor.newInstance(holder.context, bundle,
                            apiClient, sdk, setupSdk);
                } catch (Throwable e) {
                    CredentialsSourceHolder.logger.error(e, "");
                    transport = null;
                }
                source.transports.put(transportKey, transport);

            }
            // The module is returned even when its provider is null; RemoteConfigFetcher then
            // treats the transport as invalid.
            return new ModuleProvider(vpnModule, transport);
        }
        return null;
    }
    public TransportCreator(SwitchableCredentialsSource environment, String transportName, ClientInfo clientInfo, x_2 sdk) {
        this.source = environment;
        this.transportName = transportName;
        this.clientInfo = clientInfo;
        this.sdk = sdk;
    }
}
