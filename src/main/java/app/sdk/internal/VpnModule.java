/*
 * Immutable description of a VPN module: a name plus class specs for a transport factory and a
 * credentials provider. The SerializedName annotations let Gson map the JSON keys name, transport
 * and credentials onto these fields, independently of the Java field names.
 */
package app.sdk.internal;

import providers.CredentialsProvider;
import com.google.gson.annotations.SerializedName;
import app.vpn.ServiceFactory;
import com.anchorfree.toolkit.clz.ClassSpec;

public class VpnModule {

    @SerializedName("name")
    private final String name;
    @SerializedName("transport")
    private final ClassSpec<? extends ServiceFactory> transportSpec;
    @SerializedName("credentials")
    private final ClassSpec<? extends CredentialsProvider> credentialsSpec;

    public VpnModule(String name,
                                ClassSpec<? extends ServiceFactory> vpnTransportClassSpec,
                                ClassSpec<? extends CredentialsProvider> credentialsSourceClassSpec) {
        this.name = name;
        this.transportSpec = vpnTransportClassSpec;
        this.credentialsSpec = credentialsSourceClassSpec;
    }

    public ClassSpec<? extends CredentialsProvider> getCredentialsSpec() {
        return credentialsSpec;
    }

    public String getName() {
        return name;
    }

    public ClassSpec<? extends ServiceFactory> getTransportSpec() {
        return transportSpec;
    }

    @Override
    public String toString() {
        // Labels the fields with the constructor parameter names, under a TransportConfig prefix;
        // these labels differ from the JSON keys, so the output is meant for logs and cannot be
        // fed back to Gson.
        final StringBuilder sb = new StringBuilder("TransportConfig{");
        sb.append("name='").append(name).append('\'');
        sb.append(", vpnTransportClassSpec=").append(transportSpec);
        sb.append(", credentialsSourceClassSpec=").append(credentialsSpec);
        sb.append('}');
        return sb.toString();
    }

}
