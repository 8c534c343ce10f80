package app.credentials;

import bolts.Task;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.x_2;
import com.anchorfree.sdk.RemoteVpn;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.sdk.internal.TransportListLoader;
import app.vpn.CredentialsSourceHolder;

/**
 * Owns the cache of credentials providers, keyed by module name, base URL and carrier, that
 * TransportCreator fills.
 */
public class SwitchableCredentialsSource {

    public static final logging.Logger log = new logging.Logger("SwitchableCredentialsSource");
    public final CredentialsSourceHolder environment;
    public final i0_2 sdk;
    public final Executor executor;
    /**
     * A plain HashMap. It is read and written only from TransportCreator steps, which run on
     * this.executor.
     */
    public final Map<String, providers.CredentialsProvider> transports = new HashMap<>();
    public RemoteVpn config;


    /**
     * New instance.
     *
     * @param sdk      the sdk
     * @param executor the executor for creating transports
     * @param factory  the {@link CredentialsSourceHolder} instance
     * @param config   the transport config
     */
    public SwitchableCredentialsSource(final i0_2 sdk,
                                       final Executor executor,
                                       final CredentialsSourceHolder factory,
                                       final RemoteVpn config) {
        this.sdk = sdk;
        this.executor = executor;
        this.environment = factory;
        this.config = config;
    }

    /**
     * Gets available modules.
     *
     * @param clientInfo           the client information
     * @param sdk                  the sdk instance
     * @param transportName        the transport name
     * @return {@link Task} with {@link ModuleProvider}, content will be empty if no
     * matching transport was found.
     */
    public Task<ModuleProvider> fetchTransports(final String transportName, final ClientInfo clientInfo,
                                                                 final x_2 sdk) {
        // The module list is loaded on setupSdk.b. Module selection and provider creation then run
        // on the executor given to the constructor.
        i0_2 setupSdk = this.sdk;
        Objects.requireNonNull(setupSdk);
        Executor executor = setupSdk.b;

        final Task result = Task.call(new TransportListLoader(setupSdk),
                executor);
        // The result is null when no list is loaded or no module matches.
        return result.continueWith(new TransportCreator(this, transportName, clientInfo, sdk), this.executor, null);
    }
}
