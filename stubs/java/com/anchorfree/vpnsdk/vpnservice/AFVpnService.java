// Stand-in for the VPN SDK's VPN service: it owns the control class h_2 and its transport, and
// its binder (g_2) hands the user side's calls on to h_2.
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import com.anchorfree.sdk.d0;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.vpnsdk.reconnect.a_2;

import app.service.CallbackBroadcaster;
import app.service.NotificationFactory;
import app.vpn.CredentialsSourceHolder;
import bolts.Task;
import connection.VpnParams;
import logging.Logger;
import settings.VpnSettings;
import state.StateProvider;
import vpn.report.ConnectionReporter;
import vpn.tasks.SwitchableTransport;

public class AFVpnService extends VpnService implements StateProvider {
    public final Logger k = new Logger("AFVpnService");
    public NotificationFactory n;
    public CallbackBroadcaster u;
    public a_2 v;
    /** The control class that runs starts and stops. */
    public h_2 control;
    private g_2 binder;

    @Override
    public void onCreate() {
        super.onCreate();
        v = new a_2(this);
        n = new NotificationFactory(this);
        SwitchableTransport transport = new SwitchableTransport(new CredentialsSourceHolder(this), new d0(), new i0_2(this), new VpnSettings(), null, null);
        control = new h_2(this, transport);
        u = new CallbackBroadcaster(k, control.l);
        control.n.startReconnector(new VpnParams("hydra"), this, new ConnectionReporter.Listener() {
        });
        binder = new g_2(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // VpnService's own binding (the system's) is kept; every other bind gets the SDK's binder.
        if (VpnService.SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    /** The transport's connection status, read on the control class's executor. */
    public Task<ConnectionStatus> r() {
        return Task.call(() -> control.A.getConnectionStatus(), control.p);
    }

    /** Keeps the service running while it is in the foreground, also when no one is bound. */
    public void l() {
        startService(new Intent(this, AFVpnService.class));
    }
}
