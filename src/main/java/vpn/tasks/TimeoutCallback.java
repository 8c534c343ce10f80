package vpn.tasks;

import android.os.Parcelable;

import bolts.TaskCompletionSource;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.StatusInfo;

import java.util.concurrent.ScheduledFuture;

/**
 * Completes the TaskCompletionSource on the first status change or disconnect. Events and traffic updates are
 * ignored.
 */
public class TimeoutCallback implements VpnEventListener {
    public final ScheduledFuture timeoutFuture;
    public final TaskCompletionSource callback;

    public TimeoutCallback(h_2 hVpnService, ScheduledFuture scheduledFuture, TaskCompletionSource completer) {
        this.timeoutFuture = scheduledFuture;
        this.callback = completer;
    }

    @Override
    public void onEvent(Parcelable parcelable) {
    }

    @Override
    public void onTrafficUpdate(long downloadSize, long uploadSize) {
    }

    @Override
    public void onStatusChanged(StatusInfo statusUpdate) {
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            // Cancels the pending timeout with false, so a timeout already running is not
            // interrupted.
            scheduledFuture.cancel(false);
        }
        // A status change completes with an error carrying the update. A connect completes with
        // a null result.
        this.callback.setError(statusUpdate);
    }

    @Override
    public void onConnected() {
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.callback.setResult(null);
    }
}
