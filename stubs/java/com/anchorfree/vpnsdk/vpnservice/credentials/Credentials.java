// Stand-in for the VPN SDK's credentials of a VPN session, as the VPN service gets them from the
// credentials provider: o the transport's bundle (params:credentials, extra:transportid, ...),
// q the tracking extras, m the start timeout in ms.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

public class Credentials {
    public final AppPolicy j;
    public final String k;
    public final String l;
    public final int m;
    public final Bundle o;
    public final ConnectionAttemptId p;
    public final Bundle q;
    public final String n;

    public Credentials(AppPolicy j, String k, String l, int m, Bundle o, ConnectionAttemptId p, Bundle q, String n) {
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.o = o;
        this.p = p;
        this.q = q;
        this.n = n;
    }
}
