// Stand-in for the VPN SDK's OpenVPN module factory under the names VpnApplication uses; hands on
// to factory.ModuleFactory.
package vpntransport;

import vpnsdk.VpnModule;

public class ModuleFactory {
    public static VpnModule createDefault() {
        return new VpnModule(factory.ModuleFactory.createPrimary());
    }

    public static VpnModule createAlternative() {
        return new VpnModule(factory.ModuleFactory.createSecondary());
    }
}
