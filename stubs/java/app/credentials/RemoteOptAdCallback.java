// Stand-in for the VPN SDK's pair of a VPN module and its credentials provider (null when the
// provider could not be created), as TransportCreator picks them.
package app.credentials;

import app.sdk.internal.VpnModule;

public class RemoteOptAdCallback {
    public final VpnModule module;
    public final providers.CredentialsProvider transport;

    public RemoteOptAdCallback(VpnModule module, providers.CredentialsProvider transport) {
        this.module = module;
        this.transport = transport;
    }
}
