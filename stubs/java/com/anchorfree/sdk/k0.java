// Stand-in for the VPN SDK's session info source: the VPN service's current credentials and
// connection status, turned into a c0_2 by the SDK's steps (SessionStateHandler,
// CaketubeStepFunction). f reads the status, j runs the steps, i logs.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.sdk.internal.CaketubeStepFunction;
import app.sdk.internal.SessionStateHandler;
import bolts.Task;
import callbacks.VpnCallback;
import logging.Logger;
import vpn.client.core.DataResultMapper;
import vpn.client.core.RemoteStarter;
import vpn.client.core.ValueResultMapper;

public class k0 {
    public static final Logger i = new Logger("SessionInfo");
    public static final Executor j = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "session-info");
        thread.setDaemon(true);
        return thread;
    });

    public final StatusSource f;

    public k0(RemoteStarter remote) {
        this.f = new StatusSource(remote);
    }

    /** The session info of the running connection, given to callback on the main thread. */
    public void getStatus(VpnCallback<c0_2> callback) {
        f.a.newTask().continueWith(DataResultMapper.INSTANCE, j)
                .continueWith(new SessionStateHandler(new c0_2.a_2(), 1), j)
                .continueWithTask(new CaketubeStepFunction(this, 2), j)
                .continueWith(task -> ((c0_2.a_2) task.getResult()).a(), j)
                .continueWith(CallbackContinuations.of(callback), Task.UI_THREAD_EXECUTOR);
    }

    /** The VPN service's connection status. */
    public static class StatusSource {
        public final RemoteStarter a;

        public StatusSource(RemoteStarter a) {
            this.a = a;
        }

        public Task<ConnectionStatus> c() {
            return a.newTask().continueWith(ValueResultMapper.INSTANCE).cast();
        }
    }
}
