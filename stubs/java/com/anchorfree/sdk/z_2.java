// Stand-in for the VPN SDK's user-side state source: a is the link to the VPN service, c() its
// current state.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import bolts.Task;
import vpn.client.core.RemoteStarter;
import vpn.client.core.StateResultMapper;

public class z_2 {
    public final RemoteStarter a;

    public z_2(RemoteStarter a) {
        this.a = a;
    }

    public Task<VPNState> c() {
        return a.newTask().continueWith(StateResultMapper.INSTANCE);
    }
}
