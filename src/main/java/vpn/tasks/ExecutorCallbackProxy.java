/*
 * Decorates a TransportCallback so that each callback is handed to an executor instead of running
 * on the caller's thread. Each method wraps its arguments in a small Runnable (TimedCallbackTask,
 * ParcelableCallTask, ItemCallTask or a CallbackAction). That Runnable invokes the matching method
 * on the delegate when the executor runs it, so threading and ordering follow the executor.
 */
package vpn.tasks;

import android.os.Parcelable;

import errors.StatusInfo;

import java.util.concurrent.Executor;

import steps.CallbackAction;

/**
 * Forwards every callback to the delegate on the given executor.
 */
public class ExecutorCallbackProxy implements TransportCallback {

	public final TransportCallback delegate;
	public final Executor executor;

	@Override
	public void reportPeriod(long periodStart, long periodEnd) {
		this.executor.execute(new TimedCallbackTask(this, periodStart, periodEnd));
	}

	@Override
	public void sendParcelable(Parcelable parcel) {
		this.executor.execute(new ParcelableCallTask(this, parcel));
	}

	@Override
	public void sendItem(StatusInfo item) {
		this.executor.execute(new ItemCallTask(this, item));
	}

	@Override
	public void dispatchDone() {
		Executor executor = this.executor;
		TransportCallback delegate = this.delegate;
		// This task captures the delegate when it is created, while the other tasks read
		// proxy.delegate only when they run; the field is final, so both reach the same target.
		executor.execute(new CallbackAction(delegate, 1));
	}

	public ExecutorCallbackProxy(TransportCallback delegate, Executor executor) {
		this.delegate = delegate;
		this.executor = executor;
	}
}
