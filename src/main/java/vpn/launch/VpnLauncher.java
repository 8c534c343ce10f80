/*
 * Declares the contract shared by launchers: start a VPN profile and report success, extract a
 * field from a string, and stop.
 */
package vpn.launch;

import vpn.tasks.ConnectCallback;
import vpn.tasks.VpnBuilderWrapper;

import profile.VpnProfile;

import core.ProcessRunner;

public interface VpnLauncher {
    public boolean launch(VpnProfile profile, ConnectCallback connectCallback, VpnBuilderWrapper vpnBuilderWrapper, ProcessRunner.Events events);

    public String extractField(String name, String values);

    public void stop();
}
