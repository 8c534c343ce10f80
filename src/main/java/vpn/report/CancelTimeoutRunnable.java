package vpn.report;

import java.util.concurrent.ScheduledFuture;

public final class CancelTimeoutRunnable implements Runnable {
        public final ScheduledFuture timeoutFuture;
        public final b3.o_2 completion;

        public CancelTimeoutRunnable(ScheduledFuture timeoutFuture, b3.o_2 start) {
            this.timeoutFuture = timeoutFuture;
            this.completion = start;
        }

        @Override
        public final void run() {
            ScheduledFuture future = this.timeoutFuture;
            b3.o_2 completion = this.completion;
            // Cancels the pending timeout, interrupting it if it is already running, before acting
            // on the completion.
            future.cancel(true);
            completion.d();
        }
    }
