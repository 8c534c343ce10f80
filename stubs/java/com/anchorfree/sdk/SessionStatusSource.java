// Stand-in for the VPN SDK's session info source: the VPN service's current credentials and
// connection status, turned into a SessionStatus by the SDK's steps (SessionStateHandler,
// CaketubeStepFunction). connectionStatusSource reads the status, EXECUTOR runs the steps,
// LOGGER logs.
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

public class SessionStatusSource {
    public static final Logger LOGGER = new Logger("SessionInfo");
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "session-info");
        thread.setDaemon(true);
        return thread;
    });

    public final ConnectionStatusSource connectionStatusSource;

    public SessionStatusSource(RemoteStarter remote) {
        this.connectionStatusSource = new ConnectionStatusSource(remote);
    }

    /** The session info of the running connection, given to callback on the main thread. */
    public void getStatus(VpnCallback<SessionStatus> callback) {
        connectionStatusSource.remote.newTask().continueWith(DataResultMapper.INSTANCE, EXECUTOR)
                .continueWith(new SessionStateHandler(new SessionStatus.Builder(), 1), EXECUTOR)
                .continueWithTask(new CaketubeStepFunction(this, 2), EXECUTOR)
                .continueWith(task -> ((SessionStatus.Builder) task.getResult()).build(), EXECUTOR)
                .continueWith(CallbackContinuations.of(callback), Task.UI_THREAD_EXECUTOR);
    }

    /** The VPN service's connection status. */
    public static class ConnectionStatusSource {
        public final RemoteStarter remote;

        public ConnectionStatusSource(RemoteStarter remote) {
            this.remote = remote;
        }

        public Task<ConnectionStatus> load() {
            return remote.newTask().continueWith(ValueResultMapper.INSTANCE).cast();
        }
    }
}
