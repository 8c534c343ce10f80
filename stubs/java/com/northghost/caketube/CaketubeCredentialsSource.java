// Stand-in for the VPN SDK's OpenVPN credentials source (island, no UI job reaches it): c() is
// the step after a credentials load, which hands the loaded result on; a() is never reached (only
// CaketubeStepFunction variant 1 calls it, and no such variant is built).
package com.northghost.caketube;

import app.sdk.internal.CredentialsSourceRequest;
import bolts.Task;
import callbacks.VpnCallback;

public class CaketubeCredentialsSource {
    public static Object a(VpnCallback callback, Task task) {
        return null;
    }

    public static Object c(CaketubeCredentialsSource source, CredentialsSourceRequest request, Task task) {
        return task.getResult();
    }
}
