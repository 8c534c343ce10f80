// Stand-in for the VPN SDK's OpenVPN credentials source (the openvpn_tcp and openvpn_udp modules):
// it loads as the hydra source does, for the servers that take OpenVPN over the session's
// transport (openvpn-tcp or openvpn-udp). c() is the step after a credentials load, which hands
// the loaded result on; a() is never reached (only CaketubeStepFunction variant 1 calls it, and
// no such variant is built).
package com.northghost.caketube;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.x_2;

import app.model.Protocol;
import app.sdk.internal.ApiClient;
import app.sdk.internal.CredentialsSourceRequest;
import bolts.Task;
import callbacks.VpnCallback;

public class CaketubeCredentialsSource extends HydraCredentialsSource {
    public CaketubeCredentialsSource(Context context, Bundle extras, ApiClient api, x_2 x, i0_2 sdk) {
        super(context, extras, api, x, sdk);
    }

    @Override
    public Protocol protocol(SessionConfig session) {
        return "openvpn_udp".equals(session.getTransport()) ? Protocol.OPENVPN_UDP : Protocol.OPENVPN_TCP;
    }

    public static Object a(VpnCallback callback, Task task) {
        return null;
    }

    public static Object c(CaketubeCredentialsSource source, CredentialsSourceRequest request, Task task) {
        return task.getResult();
    }
}
