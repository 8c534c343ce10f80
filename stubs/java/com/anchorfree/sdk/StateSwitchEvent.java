// Stand-in for the VPN SDK's event that a carrier's VPN state switched (no UI job reaches it).
package com.anchorfree.sdk;

import android.util.Pair;

public class StateSwitchEvent {
    public final Pair pair;

    public StateSwitchEvent(Pair pair) {
        this.pair = pair;
    }
}
