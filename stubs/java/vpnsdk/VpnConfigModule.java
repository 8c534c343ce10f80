// Stand-in for the VPN SDK's hydra module factory under the name VpnApplication uses; hands on to
// app.sdk.internal.VpnConfigModule.
package vpnsdk;

public class VpnConfigModule {
    public static VpnModule create() {
        return new VpnModule(app.sdk.internal.VpnConfigModule.createDefaultConfig());
    }
}
