// Stand-in for the VPN SDK's session probe listener (island): val$a starts a probe; outer is the
// probe hub it belongs to.
package com.anchorfree.sdk;

import bolts.Task;

public class g0_2$a {
    public final Probe val$a;
    public Object outer;

    public g0_2$a(Probe probe) {
        this.val$a = probe;
    }

    public interface Probe {
        Task a();
    }
}
