// Stand-in for the VPN SDK's OpenVPN module factory: the TCP (primary) and UDP (secondary)
// OpenVPN modules. No job of this app starts OpenVPN (starts ask for hydra), so the modules only
// name the OpenVPN transport factory and credentials source.
package factory;

import com.anchorfree.toolkit.clz.ClassSpec;

import app.sdk.internal.VpnModule;

public class ModuleFactory {
    public static final String TRANSPORT = "com.northghost.caketube.OpenVpnTransportFactory";
    public static final String CREDENTIALS = "com.northghost.caketube.CaketubeCredentialsSource";

    public static VpnModule createPrimary() {
        return new VpnModule("openvpn_tcp", new ClassSpec<>(TRANSPORT), new ClassSpec<>(CREDENTIALS));
    }

    public static VpnModule createSecondary() {
        return new VpnModule("openvpn_udp", new ClassSpec<>(TRANSPORT), new ClassSpec<>(CREDENTIALS));
    }
}
