// Stand-in for the VPN SDK's monitor of a connected session's status: ConnectionStateCallback
// keeps the first status and schedules TimeoutTask; stop() ends the watch.
package app.sdk.internal;

import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;

public class ConnectionStatusMonitor {
    public final Object lock = new Object();
    public ConnectionStatus connectionStatus;
    public ScheduledExecutorService executor;
    public CancellationTokenSource tokenSource = new CancellationTokenSource();
    public Object listener;
    public Object notifier;
    public Object settings;
    public ScheduledFuture timeoutFuture;

    public void stop() {
        synchronized (lock) {
            tokenSource.cancel();
            tokenSource = new CancellationTokenSource();
            if (timeoutFuture != null) {
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
            connectionStatus = null;
        }
    }

    /** Runs when the status was not renewed in time, unless the watch was stopped. */
    public static class TimeoutTask implements Runnable {
        public final Object listener;
        public final ConnectionStatusMonitor monitor;
        public final CancellationToken token;
        public final Object notifier;
        public final int kind;

        public TimeoutTask(Object listener, ConnectionStatusMonitor monitor, CancellationToken token, Object notifier, int kind) {
            this.listener = listener;
            this.monitor = monitor;
            this.token = token;
            this.notifier = notifier;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (!token.isCancellationRequested()) {
                synchronized (monitor.lock) {
                    monitor.connectionStatus = null;
                }
            }
        }
    }
}
