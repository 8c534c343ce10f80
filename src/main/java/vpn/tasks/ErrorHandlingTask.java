/*
 * Runs a wrapped task and hands any Throwable it throws, errors included, to the owning executor's
 * tracker instead of letting it escape the thread.
 */
package vpn.tasks;

public final class ErrorHandlingTask implements Runnable {
    public final TrackedScheduledExecutor owner;
    public final Runnable task;

    public ErrorHandlingTask(TrackedScheduledExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        TrackedScheduledExecutor owner = this.owner;
        Runnable task = this.task;
        try {
            task.run();
        } catch (Throwable e) {
            owner.tracker.error(e, "");
        }
    }
}
