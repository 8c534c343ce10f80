/*
 * When run, cancels a scheduled future, interrupting it if it is running, and marks a task
 * completion source as cancelled.
 */
package vpn.report;

import bolts.TaskCompletionSource;
import java.util.concurrent.ScheduledFuture;

public final class CancelTimeoutRunnable implements Runnable {
        public final ScheduledFuture timeoutFuture;
        public final TaskCompletionSource completion;

        public CancelTimeoutRunnable(ScheduledFuture timeoutFuture, TaskCompletionSource start) {
            this.timeoutFuture = timeoutFuture;
            this.completion = start;
        }

        @Override
        public final void run() {
            ScheduledFuture future = this.timeoutFuture;
            TaskCompletionSource completion = this.completion;
            future.cancel(true);
            // trySetCancelled leaves an already completed source untouched, so running this after
            // completion does not throw.
            completion.trySetCancelled();
        }
    }
