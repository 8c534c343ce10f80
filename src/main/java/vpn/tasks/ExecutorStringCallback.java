/*
 * Wraps a StringCallback so that onValue returns at once and the work is queued on executor as a
 * CallbackRunnable. The runnable is given this wrapper, not the inner callback, and reaches
 * callback through the public field.
 */
package vpn.tasks;

import java.util.concurrent.Executor;

import callbacks.StringCallback;

import dispatch.CallbackRunnable;

public class ExecutorStringCallback implements StringCallback {
    public final StringCallback callback;
    public final Executor executor;

    public ExecutorStringCallback(StringCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onValue(String value) {
        // the last argument selects the action the runnable performs
        executor.execute(new CallbackRunnable(this, value, 1));
    }
}
