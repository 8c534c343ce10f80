/*
 * Acts as a single VPN transport while delegating to whichever concrete transport is active. The
 * active one is chosen per connection from the transport id in the credentials, or on restore from
 * the saved session config. Concrete transports are built once per module name through a factory
 * loaded by reflection and kept in transports. Listeners live in the base class list and are moved
 * onto the active transport each time it changes, so callers never rebind them. Until a transport
 * is active, queries return empty defaults and commands are dropped.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.Task;

import com.anchorfree.sdk.StartExtras;
import com.anchorfree.sdk.exceptions.InvalidTransportException;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import connection.Scheduler;
import model.Server;

import errors.VpnError;

import app.vpn.CredentialsSourceHolder;
import app.vpn.ServiceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import com.anchorfree.sdk.SessionConfig;
import app.sdk.internal.TransportListLoader;
import app.sdk.internal.VpnModule;

import settings.VpnSettings;

public class SwitchableTransport extends BaseVpnService {
    public static final Logger LOG = new Logger("SwitchableTransport");
    /**
     * Null until connect or restoreState switches to a transport; every delegating method checks
     * it first.
     */
    public BaseVpnService activeTransport = null;
    public final VpnSettings config;
    /**
     * Keyed by module name, so switching back to a transport reuses the earlier instance and its
     * state.
     */
    public Map<String, BaseVpnService> transports = new HashMap<>();
    public StartExtras sdkConfig;
    public final CredentialsSourceHolder factory;
    public final i0_2 executor;
    public final Scheduler retryScheduler;
    public final Scheduler scheduler;

    public SwitchableTransport(CredentialsSourceHolder factory, StartExtras sdkConfig, i0_2 executor, VpnSettings config, Scheduler scheduler, Scheduler retryScheduler) {
        this.factory = factory;
        this.sdkConfig = sdkConfig;
        this.config = config;
        this.executor = executor;
        this.scheduler = scheduler;
        this.retryScheduler = retryScheduler;
    }

    @Override
    public void onPrepare() {
        if (this.activeTransport != null) {
            this.activeTransport.onPrepare();
        }
    }

    @Override
    public void addListener(VpnEventListener listener) {
        // Kept here as well, so the transport chosen by a later connect gets the listener too.
        super.addListener(listener);
        if (this.activeTransport != null) {
            this.activeTransport.addListener(listener);
        }
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        // With no active transport, status, stat value, stat count, session id and servers fall
        // back to an empty status, 0, 0, the empty string and an empty list.
        return this.activeTransport != null ? this.activeTransport.getConnectionStatus() : ConnectionStatus.empty();
    }

    @Override
    public int getStatValue(String statKey) {
        return this.activeTransport != null ? this.activeTransport.getStatValue(statKey) : 0;
    }

    @Override
    public int getStatCount() {
        return this.activeTransport != null ? this.activeTransport.getStatCount() : 0;
    }

    @Override
    public String getSessionId() {
        return this.activeTransport != null ? this.activeTransport.getSessionId() : "";
    }

    @Override
    public List<Server> getServers() {
        return this.activeTransport != null ? this.activeTransport.getServers() : Collections.emptyList();
    }

    @Override
    public boolean isSupported() {
        // Reports unsupported while no transport is active.
        return this.activeTransport != null && this.activeTransport.isSupported();
    }

    @Override
    public void handleCommand(int commandId, Bundle extras) {
        if (this.activeTransport != null) {
            this.activeTransport.handleCommand(commandId, extras);
        }
    }

    @Override
    public void restoreState(Bundle extras) {
        // Blocks the calling thread while the transport list loads on the executor's b. It then
        // activates the module whose name matches the saved transport and lets that transport
        // restore its own state from the same bundle.
        try {
            SessionConfig connectionInfo = this.sdkConfig.readSessionConfig(extras);
            i0_2 executor = this.executor;
            Task loadTask = Task.call(new TransportListLoader(executor), executor.b);
            loadTask.waitForCompletion();
            List<VpnModule> transportList = (List) loadTask.getResult();
            // A null list or no matching name leaves the active transport unchanged; any
            // Throwable, from loading or from restoring, is logged and swallowed.
            if (transportList != null) {
                for (VpnModule transport : transportList) {
                    if (transport.getName().equals(connectionInfo.getVpnParams().getTransport())) {
                        this.switchTransport(transport);
                        if (this.activeTransport != null) {
                            this.activeTransport.restoreState(extras);
                        }
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            LOG.error(t, "");
        }
    }

    @Override
    public void removeListener(VpnEventListener listener) {
        super.removeListener(listener);
        if (this.activeTransport != null) {
            this.activeTransport.removeListener(listener);
        }
    }

    @Override
    public void reconnect() {
        if (this.activeTransport != null) {
            this.activeTransport.reconnect();
        }
    }

    @Override
    public void setProperty(String key, String value) {
        if (this.activeTransport != null) {
            this.activeTransport.setProperty(key, value);
        }
    }

    @Override
    public void connect(Credentials credentials, ConnectCallback connectCallback) throws VpnError {
        // The credentials bundle carries the chosen module as JSON under extra:transportid; it is
        // parsed back into a VpnModule before switching.
        String transportId = credentials.o.getString("extra:transportid");
        this.switchTransport(this.sdkConfig.json.fromJson(transportId, VpnModule.class));
        // Thrown when no transport could be built for the module, so connect is never delegated to
        // null.
        if (this.activeTransport == null) {
            throw new InvalidTransportException();
        } else {
            this.activeTransport.connect(credentials, connectCallback);
        }
    }

    @Override
    public void disconnect() {
        if (this.activeTransport != null) {
            this.activeTransport.disconnect();
        }
    }

    @Override
    public void setCredentials(Credentials credentials) {
        if (this.activeTransport != null) {
            this.activeTransport.setCredentials(credentials);
        }
    }

    public final void switchTransport(VpnModule transportModule) {
        // Listeners are detached from the outgoing transport first, so it stops reporting to them
        // after the switch.
        if (this.activeTransport != null) {
            for (VpnEventListener listener : this.listeners) {
                this.activeTransport.removeListener(listener);
            }
        }
        // Switching to a module a second time finds the cached instance here and skips the factory
        // entirely.
        this.activeTransport = this.transports.get(transportModule.getName());
        if (this.activeTransport == null) {
            // The transport is created through the factory class named by the module.
            String factoryClassName = transportModule.getTransportSpec().getClassName();
            BaseVpnService transport;
            try {
                // The factory class needs a public no-argument constructor, and it receives the
                // holder's context, the settings and both schedulers.
                transport = ((ServiceFactory) Class.forName(factoryClassName).getConstructor().newInstance()).create(this.factory.context, this.config, this.scheduler, this.retryScheduler);
            } catch (Throwable t) {
                // A load or construction failure leaves activeTransport null and caches nothing,
                // so the next switch to this module tries the factory again.
                CredentialsSourceHolder.logger.error(t, "");
                transport = null;
            }
            this.activeTransport = transport;
            if (transport != null) {
                this.transports.put(transportModule.getName(), this.activeTransport);
            }
        }
        if (this.activeTransport != null) {
            // Every listener registered so far is attached to the new transport, matching what
            // addListener does for later ones.
            for (VpnEventListener listener : this.listeners) {
                this.activeTransport.addListener(listener);
            }
        }
    }
}
