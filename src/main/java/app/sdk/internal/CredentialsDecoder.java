package app.sdk.internal;

import app.credentials.CredentialsLoader;
import b3.i_2;
import b3.k_2;
import q9.j_2;

import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.g0_2$a;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.HashMap;
import java.util.Objects;

public final class CredentialsDecoder implements i_2 {
    public final g0_2$a parent;

    public CredentialsDecoder(g0_2$a parent) {
        this.parent = parent;
    }

    /**
     * Builds probe parameters from the loaded credentials; a null credentials result gives null.
     */
    @Override
    public final Object a(k_2 taskResult) {
        CredentialsHandler handler = this.parent;
        Objects.requireNonNull(handler);
        ProbeParams probeParams = null;
        Credentials credentials = (Credentials) taskResult.l();
        if (credentials != null) {
            j_2 parser = CredentialsLoader.parser();
            new HashMap();
            // startConfig is dereferenced below unconditionally, so the stored factory string must
            // parse to a StartConfig.
            StartConfig startConfig = (StartConfig) parser.b(credentials.o.getString("key:transport:factories", ""), StartConfig.class);
            Objects.requireNonNull(handler.outer);
            com.anchorfree.partner.api.response.Credentials credentials2 = (com.anchorfree.partner.api.response.Credentials) parser.b(credentials.o.getString("params:credentials", ""), com.anchorfree.partner.api.response.Credentials.class);
            String protocol = "";
            if (credentials2 != null) {
                // The last server with a non-null c() wins; with none, protocol stays "".
                for (CredentialsServer server : credentials2.k()) {
                    if (server.c() != null) {
                        protocol = server.c();
                    }
                }
            }

            HashMap<String, String> probeExtras = new HashMap<>();
            // A missing "probe_user" stores a null value; a non-String value makes the cast throw.
            probeExtras.put("user", (String) startConfig.sessionConfig().getExtras().get("probe_user"));

            probeParams = new ProbeParams(startConfig.sessionConfig().getCountry(), startConfig.sessionConfig().getTransport(), protocol, startConfig.clientInfo().getCarrierId(), probeExtras);
        }
        return probeParams;
    }
}
