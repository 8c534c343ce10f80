package vpn.tasks;

import task.Completer;

import errors.DelayElapsed;

import java.util.concurrent.TimeUnit;

public final class ScheduleDelayTask implements Runnable {
    public final Completer target;

    public final int delayMillis;

    @Override
    public final void run() {
        // Converts to whole seconds by truncation, so 1500 ms becomes 1 and anything under 1000 ms
        // becomes 0.
        target.complete(new DelayElapsed(TimeUnit.MILLISECONDS.toSeconds(delayMillis)));
    }
    public ScheduleDelayTask(Completer target, int delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }
}
