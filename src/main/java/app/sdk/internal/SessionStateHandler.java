/*
 * Continuation with two behaviours, chosen by kind at construction. Kind 0 forwards traffic
 * counters from a TrafficStats result to a TrafficListener, and any other kind fills a
 * SessionStatus.Builder from a Credentials result. target must match the kind, otherwise the cast
 * in then throws ClassCastException. Both branches read the task result directly, so a faulted
 * task simply yields a null result.
 */
package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.SessionStatusSource;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.HashMap;

import app.callbacks.TrafficListener;
import app.data.JsonProvider;
import com.google.gson.Gson;
import logging.Logger;
import bolts.Continuation;
import bolts.Task;

public final class SessionStateHandler implements Continuation {
    public final int kind;
    public final Object target;

    public SessionStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 0: {
                // When the stats result is null the listener is not called, and null is returned
                // either way.
                TrafficListener listener = (TrafficListener) this.target;
                TrafficStats stats = (TrafficStats) result.getResult();
                if (stats != null) {
                    listener.onTrafficUpdate(stats.bytesTx, stats.bytesRx);
                }

                return null;
            }
            default: {
                SessionStatus.Builder state = (SessionStatus.Builder) this.target;
                Logger logger = SessionStatusSource.LOGGER;
                Gson converter = JsonProvider.get();
                new HashMap();
                Credentials credentials = (Credentials) result.getResult();
                if (credentials != null) {
                    // The credentials bundle carries three JSON strings, each parsed with the
                    // shared Gson from JsonProvider; a missing key falls back to the empty default
                    // string.
                    Bundle bundle = credentials.o;
                    ConnectionConfig startArguments = converter.fromJson(bundle.getString("key:transport:factories", ""), ConnectionConfig.class);
                    com.anchorfree.partner.api.response.Credentials partnerCredentials = converter.fromJson(bundle.getString("params:credentials", ""), com.anchorfree.partner.api.response.Credentials.class);
                    ClientInfo clientInfo = converter.fromJson(bundle.getString("extra:client:info", ""), ClientInfo.class);
                    // Fields e and g both come from the ConnectionConfig's session config, h and b
                    // from the parsed ClientInfo, a from credentials.n, and f from the parsed
                    // partner credentials.
                    state.e = startArguments.getSessionConfig();
                    state.a = credentials.n;
                    state.h = clientInfo;
                    state.b = clientInfo.getCarrierId();
                    state.g = startArguments.getSessionConfig().getTransport();
                    state.f = partnerCredentials;
                } else {
                    // Without credentials, e, a, g and f are reset to an empty session config,
                    // empty strings and null, while h and b keep their previous values.
                    state.e = SessionConfig.empty();
                    state.a = "";
                    state.g = "";
                    state.f = null;
                }

                // The same builder instance is returned, so the next continuation receives it
                // filled in.
                return state;
            }
        }
    }

}
