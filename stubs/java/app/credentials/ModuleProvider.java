// Stand-in for the VPN SDK's pair of a VPN module and its credentials provider (null when the
// provider could not be created), as TransportCreator picks them.
package app.credentials;

import app.sdk.internal.VpnModule;

public class ModuleProvider {
    public final VpnModule module;
    public final providers.CredentialsProvider transport;

    public ModuleProvider(VpnModule module, providers.CredentialsProvider transport) {
        this.module = module;
        this.transport = transport;
    }
}
