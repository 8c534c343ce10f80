// Stand-in for the VPN SDK's OpenVPN credentials source (island, no UI job reaches it): c() is
// the step after a credentials load, which hands the loaded result on; a() reports it.
package com.northghost.caketube;

import app.sdk.internal.CredentialsSourceRequest;
import bolts.Task;
import callbacks.VpnCallback;
import errors.VpnError;

public class CaketubeCredentialsSource {
    /** The last step of a credentials load: its outcome goes to the callback. */
    public static Object a(VpnCallback callback, Task task) {
        if (task.isFaulted()) {
            callback.onFailure(VpnError.cast(task.getError()));
        } else {
            callback.onSuccess(task.getResult());
        }
        return null;
    }

    public static Object c(CaketubeCredentialsSource source, CredentialsSourceRequest request, Task task) {
        return task.getResult();
    }
}
