// Stand-in for the VPN SDK's callback helpers: a(callback) reports a task's outcome to it.
package com.anchorfree.sdk;

import app.partner.auth.CredentialsContinuation;
import bolts.Continuation;
import callbacks.VpnCallback;

public class c_2 {
    public static Continuation a(VpnCallback callback) {
        return new CredentialsContinuation(callback, 2);
    }
}
