// Stand-in for the VPN SDK's user-side handle of the VPN service: remote is the link to the VPN
// service, getState() its current state.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import bolts.Task;
import vpn.client.core.RemoteStarter;
import vpn.client.core.StateResultMapper;

public class RemoteVpn {
    public final RemoteStarter remote;

    public RemoteVpn(RemoteStarter remote) {
        this.remote = remote;
    }

    public Task<VPNState> getState() {
        return remote.newTask().continueWith(StateResultMapper.INSTANCE);
    }
}
