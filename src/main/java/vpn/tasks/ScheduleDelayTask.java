/*
 * Fails target with DelayElapsed when run, so queuing this task after a delay turns the elapsed
 * wait into an error on the waiting task.
 */
package vpn.tasks;

import bolts.TaskCompletionSource;

import errors.DelayElapsed;

import java.util.concurrent.TimeUnit;

public final class ScheduleDelayTask implements Runnable {
    public final TaskCompletionSource target;

    public final int delayMillis;

    @Override
    public final void run() {
        // toSeconds truncates: a delay of 2500 ms is reported as 2 seconds, and 999 ms as 0.
        target.setError(new DelayElapsed(TimeUnit.MILLISECONDS.toSeconds(delayMillis)));
    }
    public ScheduleDelayTask(TaskCompletionSource target, int delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }
}
