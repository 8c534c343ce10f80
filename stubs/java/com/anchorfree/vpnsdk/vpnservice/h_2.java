// Stand-in for the VPN SDK's control class inside the VPN service: it holds the service's state,
// executors and transport, starts the start and stop chains of vpn.tasks and turns the
// transport's events into state changes and traffic broadcasts.
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.anchorfree.vpnsdk.reconnect.a_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.monitor.ConnectionListener;
import app.monitor.ConnectionObserver;
import app.sdk.internal.TaskResultDispatcher;
import app.service.AppContextHolder;
import app.service.CredentialsService;
import app.service.ReconnectController;
import app.service.StartParamsStore;
import app.service.VpnStateStore;
import bolts.CancellationTokenSource;
import bolts.Task;
import callbacks.VpnCallback2;
import connection.ConnectionConfig;
import errors.StatusInfo;
import errors.VpnError;
import errors.WrongStateException;
import logging.Logger;
import switches.Toggle;
import vpn.tasks.BaseVpnService;
import vpn.tasks.ConnectCallback;
import vpn.tasks.ExecutorCallbackProxy;
import vpn.tasks.ReconnectTask;
import vpn.tasks.ServerComparator;
import vpn.tasks.StartConnectionStep;
import vpn.tasks.StopAfterStateStep;
import vpn.tasks.StopCommandCallback;
import vpn.tasks.StopCompletionHandler;
import vpn.tasks.StopRetryStep;
import vpn.tasks.TimeoutCallback;
import vpn.tasks.TransportCallback;

public class h_2 implements TransportCallback {
    public final Logger k = new Logger("AFVpnService");
    public final VpnStateStore l = new VpnStateStore();
    public final i_2 m = new i_2();
    public final ReconnectController n;
    public final ConnectCallback o;
    /** Every chain step that touches this state runs here, one at a time. */
    public final Executor p = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService q = Executors.newSingleThreadScheduledExecutor();
    public final Context r;
    public final CredentialsService s;
    /** How the transport reaches this class: on p. */
    public final TransportCallback u;
    public final ConnectionListener v = new ConnectionListener() {
    };
    public final Toggle w = new Toggle();
    public final Toggle x = new Toggle();
    public final AFVpnService y;
    public final StartParamsStore z;
    public final BaseVpnService A;
    /** The credentials of the running session. */
    public volatile Credentials B;
    /** The start chain; its result is the session that a stop reports. */
    public volatile Task C;
    /** Completes the transport start on the first connect or error. */
    public volatile TimeoutCallback F;
    /** The running stop chain. */
    public volatile Task G;
    public final a_2 H;
    public final ConnectionObserver I = new ConnectionObserver();
    public final AppContextHolder J;
    /** Cancels the running start when a stop comes. */
    private CancellationTokenSource startSource;

    public h_2(AFVpnService service, BaseVpnService transport) {
        this.y = service;
        this.r = service;
        this.J = new AppContextHolder(service.getApplicationContext());
        this.n = new ReconnectController(l, q);
        this.o = new ConnectCallback(service);
        this.s = new CredentialsService(service, new ConnectionConfig());
        this.z = new StartParamsStore(service);
        this.A = transport;
        this.H = service.v;
        this.u = new ExecutorCallbackProxy(this, p);
    }

    /** Starts the VPN once the last stop has finished. */
    public Task start(String virtualLocation, String reason, boolean reconnect, AppPolicy policy, Bundle extras, VpnCallback2 callback) {
        k.debug(null, "start %s %s", virtualLocation, reason);
        return I0().continueWithTask(new StartConnectionStep(this, reconnect, callback, virtualLocation, reason, policy, extras), p);
    }

    /** The pending stop, or a finished task when none runs. */
    public Task I0() {
        Task stop = G;
        return stop != null ? stop : Task.forResult(null);
    }

    /**
     * Stops the VPN: a stop that is running is followed by StopRetryStep; else the running start is
     * cancelled, and once it has ended StopAfterStateStep tears the connection down. The callback
     * hears the outcome through StopCommandCallback.
     */
    public Task p(String reason, VpnCallback2 callback, Exception error, boolean pause) {
        return Task.call(() -> stop(reason, callback, error, pause), p).continueWithTask(task -> (Task) task.getResult());
    }

    private Task stop(String reason, VpnCallback2 callback, Exception error, boolean pause) {
        k.debug(null, "stop %s in %s", reason, l.getState());
        Task next;
        if (G != null) {
            next = G.continueWithTask(new StopRetryStep(this, pause, reason, callback, error), p);
        } else {
            VPNState state = l.getState();
            if (state == VPNState.IDLE || state == VPNState.DISCONNECTING) {
                WrongStateException refused = new WrongStateException("Wrong state to call stop");
                callback.onError(refused);
                return Task.forError(refused);
            }
            if (startSource != null) {
                startSource.cancel();
            }
            Task started = C != null ? C : Task.forResult(null);
            next = started.continueWith(task -> l.getState(), p)
                    .continueWithTask(new StopAfterStateStep(this, pause, error, started, true, reason), p)
                    .continueWithTask(new TaskResultDispatcher(this, 1), p)
                    .continueWith(new StopCompletionHandler(this, pause), p);
            G = next;
        }
        return next.continueWith(new StopCommandCallback(this, pause, callback), p);
    }

    /** Ends the session with an error: it is kept for the final state and the callback hears it. */
    public void i(VpnError error, VpnCallback2 callback) {
        k.error(error, "Connection failed");
        synchronized (m) {
            m.b.add(error);
        }
        p("a_error", new VpnCallback2() {
            @Override
            public void onSuccess() {
                callback.onError(error);
            }

            @Override
            public void onError(VpnError stopError) {
                callback.onError(error);
            }
        }, error, false);
    }

    /**
     * Stores the state and tells the listeners. IDLE after an error of this session is ERROR, and
     * the listeners hear the first error by rank.
     */
    public void e(VPNState state, boolean stopping) {
        VpnError error = null;
        if (state == VPNState.IDLE) {
            synchronized (m) {
                if (!m.b.isEmpty()) {
                    List<VpnError> errors = new ArrayList<>(m.b);
                    Collections.sort(errors, new ServerComparator(this));
                    error = errors.get(0);
                    state = VPNState.ERROR;
                }
            }
        }
        k.debug(null, "state %s stopping: %s", state, stopping);
        synchronized (l) {
            l.state = state;
        }
        if (error != null) {
            y.u.broadcastError(error);
        }
        y.u.broadcastState(state);
    }

    /** The rank of an error: cancellations rank below everything else. */
    public int g(VpnError error) {
        return error instanceof app.errors.CancelledError ? 0 : 1;
    }

    public void l(CancellationTokenSource source) {
        startSource = source;
    }

    public void m(CancellationTokenSource source) {
    }

    /** The transport is connected (BaseVpnService.notifyDisconnected). */
    @Override
    public void dispatchDone() {
        TimeoutCallback start = F;
        if (start != null && !start.callback.getTask().isCompleted()) {
            start.onDisconnected();
        }
        e(VPNState.CONNECTED, false);
    }

    /** The transport failed (BaseVpnService.notifyStatsUpdated). */
    @Override
    public void sendItem(StatusInfo item) {
        TimeoutCallback start = F;
        if (start != null && !start.callback.getTask().isCompleted()) {
            start.onStatusChanged(item);
        } else if (l.isConnected()) {
            synchronized (m) {
                m.b.add(item);
            }
            p.execute(new ReconnectTask(this, null, "a_error", item));
        }
    }

    @Override
    public void reportPeriod(long received, long sent) {
        y.u.updateTrafficStats(sent, received);
    }

    @Override
    public void sendParcelable(Parcelable parcel) {
    }
}
