// Stand-in for the VPN SDK's control class inside the VPN service: it holds the service's state,
// executors and transport, starts the start and stop chains of vpn.tasks and turns the
// transport's events into state changes and traffic broadcasts.
package com.anchorfree.vpnsdk.vpnservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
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
import vpn.tasks.ErrorRankComparator;
import vpn.tasks.StartConnectionStep;
import vpn.tasks.StopAfterStateStep;
import vpn.tasks.StopCommandCallback;
import vpn.tasks.StopCompletionHandler;
import vpn.tasks.StopRetryStep;
import vpn.tasks.TimeoutCallback;
import vpn.tasks.TransportCallback;

public class h_2 implements TransportCallback {
    public final Logger logger = new Logger("AFVpnService");
    public final VpnStateStore stateStore = new VpnStateStore();
    public final VpnErrors errors = new VpnErrors();
    public final ReconnectController reconnectController;
    public final ConnectCallback connectCallback;
    /** Every chain step that touches this state runs here, one at a time. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Context context;
    public final CredentialsService credentialsService;
    /** How the transport reaches this class: on the executor. */
    public final TransportCallback transportCallback;
    public final ConnectionListener connectionListener = new ConnectionListener() {
    };
    public final Toggle primaryToggle = new Toggle();
    public final Toggle secondaryToggle = new Toggle();
    public final AFVpnService vpnService;
    public final StartParamsStore startParams;
    public final BaseVpnService transport;
    /** The credentials of the running session. */
    public volatile Credentials credentials;
    /** The start chain; its result is the session that a stop reports. */
    public volatile Task startTask;
    /** Completes the transport start on the first connect or error. */
    public volatile TimeoutCallback startTimeout;
    /** The running stop chain. */
    public volatile Task stopTask;
    public final ReconnectManager reconnectManager;
    public final ConnectionObserver connectionObserver = new ConnectionObserver();
    public final AppContextHolder contextHolder;
    /** Cancels the running start when a stop comes. */
    private CancellationTokenSource startSource;

    public h_2(AFVpnService service, BaseVpnService transport) {
        this.vpnService = service;
        this.context = service;
        this.contextHolder = new AppContextHolder(service.getApplicationContext());
        this.reconnectController = new ReconnectController(stateStore, scheduler);
        this.connectCallback = new ConnectCallback(service);
        this.credentialsService = new CredentialsService(service, new ConnectionConfig());
        this.startParams = new StartParamsStore(service);
        this.transport = transport;
        this.reconnectManager = service.reconnectManager;
        this.transportCallback = new ExecutorCallbackProxy(this, executor);
    }

    /** Starts the VPN once the last stop has finished. */
    public Task start(String virtualLocation, String reason, boolean reconnect, AppPolicy policy, Bundle extras, VpnCallback2 callback) {
        logger.debug(null, "start %s %s", virtualLocation, reason);
        return pendingStop().continueWithTask(new StartConnectionStep(this, reconnect, callback, virtualLocation, reason, policy, extras), executor);
    }

    /** The pending stop, or a finished task when none runs. */
    public Task pendingStop() {
        Task stop = stopTask;
        return stop != null ? stop : Task.forResult(null);
    }

    /**
     * Stops the VPN: a stop that is running is followed by StopRetryStep; else the running start is
     * cancelled, and once it has ended StopAfterStateStep tears the connection down. The callback
     * hears the outcome through StopCommandCallback.
     */
    public Task stop(String reason, VpnCallback2 callback, Exception error, boolean pause) {
        return Task.call(() -> stopOnExecutor(reason, callback, error, pause), executor).continueWithTask(task -> (Task) task.getResult());
    }

    private Task stopOnExecutor(String reason, VpnCallback2 callback, Exception error, boolean pause) {
        logger.debug(null, "stop %s in %s", reason, stateStore.getState());
        Task next;
        if (stopTask != null) {
            next = stopTask.continueWithTask(new StopRetryStep(this, pause, reason, callback, error), executor);
        } else {
            VPNState state = stateStore.getState();
            if (state == VPNState.IDLE || state == VPNState.DISCONNECTING) {
                WrongStateException refused = new WrongStateException("Wrong state to call stop");
                callback.onError(refused);
                return Task.forError(refused);
            }
            if (startSource != null) {
                startSource.cancel();
            }
            Task started = startTask != null ? startTask : Task.forResult(null);
            next = started.continueWith(task -> stateStore.getState(), executor)
                    .continueWithTask(new StopAfterStateStep(this, pause, error, started, true, reason), executor)
                    .continueWithTask(new TaskResultDispatcher(this, 1), executor)
                    .continueWith(new StopCompletionHandler(this, pause), executor);
            stopTask = next;
        }
        return next.continueWith(new StopCommandCallback(this, pause, callback), executor);
    }

    /** Ends the session with an error: it is kept for the final state and the callback hears it. */
    public void fail(VpnError error, VpnCallback2 callback) {
        logger.error(error, "Connection failed");
        synchronized (errors) {
            errors.list.add(error);
        }
        stop("a_error", new VpnCallback2() {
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
    public void setState(VPNState state, boolean stopping) {
        VpnError error = null;
        if (state == VPNState.IDLE) {
            synchronized (errors) {
                if (!errors.list.isEmpty()) {
                    List<VpnError> sorted = new ArrayList<>(errors.list);
                    Collections.sort(sorted, new ErrorRankComparator(this));
                    error = sorted.get(0);
                    state = VPNState.ERROR;
                }
            }
        }
        logger.debug(null, "state %s stopping: %s", state, stopping);
        synchronized (stateStore) {
            stateStore.state = state;
        }
        if (error != null) {
            vpnService.u.broadcastError(error);
        }
        vpnService.u.broadcastState(state);
    }

    /** The rank of an error: cancellations rank below everything else. */
    public int errorRank(VpnError error) {
        return error instanceof app.errors.CancelledError ? 0 : 1;
    }

    public void setStartSource(CancellationTokenSource source) {
        startSource = source;
    }

    public void m(CancellationTokenSource source) {
    }

    /** The transport is connected (BaseVpnService.notifyConnected). */
    @Override
    public void dispatchDone() {
        TimeoutCallback start = startTimeout;
        if (start != null && !start.callback.getTask().isCompleted()) {
            start.onConnected();
        }
        setState(VPNState.CONNECTED, false);
    }

    /** The transport failed (BaseVpnService.notifyStatsUpdated). */
    @Override
    public void sendItem(StatusInfo item) {
        TimeoutCallback start = startTimeout;
        if (start != null && !start.callback.getTask().isCompleted()) {
            start.onStatusChanged(item);
        } else if (stateStore.isConnected()) {
            synchronized (errors) {
                errors.list.add(item);
            }
            executor.execute(new ReconnectTask(this, null, "a_error", item));
        }
    }

    @Override
    public void reportPeriod(long received, long sent) {
        vpnService.u.updateTrafficStats(sent, received);
    }

    @Override
    public void sendParcelable(Parcelable parcel) {
    }
}
