// Stand-in for the VPN SDK's user-side VPN client under its short name: a the client info, b the
// state source, d the writer of the start extras. UnifiedSdkClient is the client with its calls.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

public class f_2 {
    public final ClientInfo a;
    public final z_2 b;
    public final d0 d = new d0();
    public final i0_2 settings;

    public f_2(ClientInfo a, z_2 b, i0_2 settings) {
        this.a = a;
        this.b = b;
        this.settings = settings;
    }
}
