/*
 * Turns the Credentials produced by the previous task into ProbeParams, or into null when there
 * are none. Two JSON strings stored in the credentials bundle are parsed with CredentialsLoader's
 * shared Gson: the transport factories string into a ConnectionConfig that supplies country,
 * transport, carrier and probe user, and the credentials string that supplies the protocol.
 */
package app.sdk.internal;

import app.credentials.CredentialsLoader;
import bolts.Continuation;
import bolts.Task;
import com.google.gson.Gson;

import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.ProbeListener;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.HashMap;
import java.util.Objects;

public final class CredentialsDecoder implements Continuation {
    public final ProbeListener parent;

    public CredentialsDecoder(ProbeListener parent) {
        this.parent = parent;
    }

    @Override
    public final Object then(Task taskResult) {
        ProbeListener handler = this.parent;
        Objects.requireNonNull(handler);
        ProbeParams probeParams = null;
        Credentials credentials = (Credentials) taskResult.getResult();
        if (credentials != null) {
            Gson parser = CredentialsLoader.parser();
            new HashMap();
            // startConfig is dereferenced below unconditionally, so the stored factory string must
            // parse to a ConnectionConfig.
            ConnectionConfig startConfig = (ConnectionConfig) parser.fromJson(credentials.o.getString("key:transport:factories", ""), ConnectionConfig.class);
            // A null hub on the parent fails the whole step with NullPointerException.
            Objects.requireNonNull(handler.hub);
            com.anchorfree.partner.api.response.Credentials credentials2 = (com.anchorfree.partner.api.response.Credentials) parser.fromJson(credentials.o.getString("params:credentials", ""), com.anchorfree.partner.api.response.Credentials.class);
            String protocol = "";
            // When the stored credentials string is missing or parses to null, protocol stays
            // empty.
            if (credentials2 != null) {
                // The loop keeps overwriting protocol, so the last server with a non-null c()
                // wins; for servers giving null, "x", "y" the result is "y".
                for (CredentialsServer server : credentials2.getServers()) {
                    if (server.c() != null) {
                        protocol = server.c();
                    }
                }
            }

            HashMap<String, String> probeExtras = new HashMap<>();
            // The probe_user extra must be a String or null; when it is absent, "user" maps to
            // null.
            probeExtras.put("user", (String) startConfig.getSessionConfig().getExtras().get("probe_user"));

            probeParams = new ProbeParams(startConfig.getSessionConfig().getCountry(), startConfig.getSessionConfig().getTransport(), protocol, startConfig.getClientInfo().getCarrierId(), probeExtras);
        }
        return probeParams;
    }
}
