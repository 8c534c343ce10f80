/*
 * Picks a launcher by the profile's type at launch and remembers it, so later field extraction and
 * stop calls reach the same launcher. A type with no entry, including a null type, uses the
 * fallback.
 */
package vpn.launch;

import java.util.HashMap;
import java.util.Map;

import vpn.tasks.ConnectCallback;
import vpn.tasks.VpnBuilderWrapper;

import profile.VpnProfile;

import core.ProcessRunner;

public class LauncherRouter
implements VpnLauncher {
    /**
     * Copied from the constructor map, so later changes to that map are not seen.
     */
    public final Map<String, VpnLauncher> launchers = new HashMap<String, VpnLauncher>();
    public final VpnLauncher fallback;
    public VpnLauncher active;

    public LauncherRouter(Map<String, VpnLauncher> map, VpnLauncher vpnLauncher) {
        this.fallback = vpnLauncher;
        this.launchers.putAll(map);
    }

    @Override
    public boolean launch(VpnProfile vpnProfile, ConnectCallback connectCallback, VpnBuilderWrapper vpnBuilderWrapper, ProcessRunner.Events events) {
        // Overwritten on every launch, and set to null when the type has no entry, which routes
        // the later calls to the fallback.
        this.active = this.launchers.get(vpnProfile.type);
        VpnLauncher vpnLauncher = this.active;
        if (vpnLauncher != null) {
            return vpnLauncher.launch(vpnProfile, connectCallback, vpnBuilderWrapper, events);
        }
        return this.fallback.launch(vpnProfile, connectCallback, vpnBuilderWrapper, events);
    }

    @Override
    public String extractField(String string, String string2) {
        VpnLauncher vpnLauncher = this.active;
        if (vpnLauncher != null) {
            return vpnLauncher.extractField(string, string2);
        }
        return this.fallback.extractField(string, string2);
    }

    @Override
    public void stop() {
        VpnLauncher vpnLauncher = this.active;
        if (vpnLauncher != null) {
            vpnLauncher.stop();
        } else {
            this.fallback.stop();
        }
    }
}
