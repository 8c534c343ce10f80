// Stand-in for the VPN SDK's transport module under the name VpnApplication uses: the same module
// as app.sdk.internal.VpnModule.
package vpnsdk;

public class VpnModule extends app.sdk.internal.VpnModule {
    public VpnModule(app.sdk.internal.VpnModule module) {
        super(module.getName(), module.getTransportSpec(), module.getCredentialsSpec());
    }
}
