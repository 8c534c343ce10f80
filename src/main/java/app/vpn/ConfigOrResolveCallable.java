/*
 * Runs one of two tasks chosen by kind, casting the three untyped fields differently in each
 * branch. Kind 0 loads the stored logger level and then applies the logger config. Any other kind
 * resolves a host name to a single address unless the cancellation token is already cancelled. A
 * field of the wrong type for the chosen kind fails with ClassCastException.
 */
package app.vpn;

import android.util.Patterns;

import com.anchorfree.sdk.KeyValueStorage;

import com.google.gson.Gson;
import okhttp3.Dns;
import network.HostResolver;
import bolts.CancellationToken;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConfigOrResolveCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object config;
    public final Object input;

    public ConfigOrResolveCallable(Object owner, Object config, Object input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
        this.input = input;
    }

    @Override
    public final Object call() throws UnknownHostException {
        // kind 0 applies the stored log level and config; any other kind resolves a host to an address
        switch (this.kind) {
            case 0:

                    LoggerController owner = (LoggerController) this.owner;
                    KeyValueStorage settings = (KeyValueStorage) config;
                    Gson apiClient = (Gson) this.input;
                    Objects.requireNonNull(owner);

                    // The stored long is narrowed to int, and with no stored value the level
                    // becomes 7; it is set before applyConfig runs.
                    owner.level = (int) settings.getLong("unified:LOGGER:level", 7L);
                    owner.applyConfig(apiClient, settings);
                    return null;

            default:

                    HostResolver owner2 = (HostResolver) this.owner;
                    CancellationToken connectionInfo = (CancellationToken) config;
                    String host = (String) this.input;
                    Objects.requireNonNull(owner2);
                    InetAddress ipAddress = null;
                    // A cancelled token skips all work, and the call yields null.
                    if (!connectionInfo.isCancellationRequested()) {
                        if (Patterns.IP_ADDRESS.matcher(host).matches()) {
                            ipAddress = InetAddress.getByName(host);
                        } else {
                            try {
                                Dns dnsResolver = owner2.dnsResolver;
                                if (dnsResolver != null) {
                                    List<InetAddress> records = dnsResolver.lookup(host);
                                    if (!records.isEmpty()) {
                                        // Only the first returned address is used, so a name with
                                        // no records, or a null resolver, gives null.
                                        ipAddress = records.get(0);
                                    }
                                }
                            } catch (UnknownHostException e) {
                                // A lookup failure is logged and swallowed, so callers see null
                                // rather than an exception.
                                owner2.logger.error("Unable to resolve: " + host + " to IP address", e);
                            }
                        }
                    }
                    return ipAddress;
        }
    }
}
