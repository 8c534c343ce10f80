// Stand-in for the VPN SDK's session probe listener (island): probe starts a probe; hub is the
// probe hub it belongs to.
package com.anchorfree.sdk;

import bolts.Task;

public class ProbeListener {
    public final Probe probe;
    public Object hub;

    public ProbeListener(Probe probe) {
        this.probe = probe;
    }

    public interface Probe {
        Task start();
    }
}
