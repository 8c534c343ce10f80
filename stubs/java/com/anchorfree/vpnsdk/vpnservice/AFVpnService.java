// Stand-in for the VPN SDK's VPN service: it owns the control class h_2 and its transport, and
// its binder (g_2) hands the user side's calls on to h_2. Its session reports go to the tracker
// (app/ucr's UcrClient).
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;
import android.os.RemoteException;

import com.anchorfree.sdk.StartExtras;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.reconnect.ReconnectManager;

import java.util.Map;

import app.sdk.internal.FireshieldProfile;
import app.service.CallbackBroadcaster;
import app.service.NotificationFactory;
import app.service.StartParamsStore;
import app.service.VpnStateStore;
import app.ucr.service.UcrClient;
import app.ucr.service.UcrConfig;
import app.vpn.CredentialsSourceHolder;
import bolts.Task;
import callbacks.VpnCallback2;
import connection.VpnParams;
import logging.Logger;
import settings.VpnSettings;
import state.StateProvider;
import transport.HttpTransport;
import vpn.tasks.ServiceResultCallback;
import vpn.tasks.SwitchableTransport;
import vpn.tasks.VpnBindTask;
import vpn.tasks.VpnStartAction;

public class AFVpnService extends VpnService implements StateProvider {
    public static final Logger k = new Logger("AFVpnService");
    public NotificationFactory n;
    /** The control class's start arguments and state. */
    public StartParamsStore l;
    public VpnStateStore t;
    public CallbackBroadcaster u;
    public ReconnectManager reconnectManager;
    /** The control class that runs starts and stops. */
    public h_2 control;
    private g_2 binder;

    @Override
    public void onCreate() {
        super.onCreate();
        reconnectManager = new ReconnectManager(this);
        n = new NotificationFactory(this);
        SwitchableTransport transport = new SwitchableTransport(new CredentialsSourceHolder(this), new StartExtras(), new i0_2(this), new VpnSettings(), null, null);
        control = new h_2(this, transport);
        l = control.startParams;
        t = control.stateStore;
        u = new CallbackBroadcaster(k, control.stateStore);
        // The session reports go to the tracker service through this package's tracker client,
        // whose one transport uploads them to the partner API host.
        FireshieldProfile profile = new FireshieldProfile();
        profile.exceptions.add(ClassSpec.c(HttpTransport.class));
        ((Map) profile.name).put(HttpTransport.KEY, "https://vpn-backend.example/ucr/events");
        UcrClient.clients.put(getPackageName(), new UcrClient(this, getPackageName(), new UcrConfig(profile)));
        control.reconnectController.startReconnector(new VpnParams("hydra"), this, event -> UcrClient.clients.get(getPackageName())
                .sendRequest(event.name, event.toBundle(), HttpTransport.KEY, result -> k.debug(null, "Tracked %s", event.name)));
        binder = new g_2(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // VpnService's own binding (the system's) is kept and starts again with the stored
        // arguments; every other bind gets the SDK's binder.
        if (VpnService.SERVICE_INTERFACE.equals(intent.getAction())) {
            control.executor.execute(new VpnBindTask(this));
            return super.onBind(intent);
        }
        return binder;
    }

    /** The transport's connection status, read on the control class's executor. */
    public Task<ConnectionStatus> r() {
        return Task.call(this::u, control.executor);
    }

    public ConnectionStatus u() {
        return control.transport.getConnectionStatus();
    }

    public int t(String name) {
        return control.transport.getStatValue(name);
    }

    /** A system bind: an idle service starts again with the stored start arguments. */
    public static void f(AFVpnService service, Task<VpnStartArguments> stored) {
        VpnStartArguments arguments = stored.getResult();
        if (arguments != null && service.t.getState() == VPNState.IDLE) {
            service.control.start(arguments.virtualLocation, arguments.reason, false, arguments.policy, arguments.b(), VpnCallback2.EMPTY)
                    .continueWith(new VpnStartAction(arguments));
        }
    }

    public static void h(VpnStartArguments arguments, Task result) {
        k.debug(result.getError(), "start with stored arguments %s %s", arguments.virtualLocation, arguments.reason);
    }

    /** Tells the user side's callback the outcome of a stop (e) or a start (g). */
    public static void e(com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback callback, Task result) {
        g(callback, result);
    }

    public static void g(com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback callback, Task result) {
        try {
            new ServiceResultCallback(callback).then(result);
        } catch (RemoteException e) {
            k.error(e);
        }
    }

    /** Keeps the service running while it is in the foreground, also when no one is bound. */
    public void l() {
        startService(new Intent(this, AFVpnService.class));
    }
}
