/*
 * Runnable queued by ExecutorCallbackProxy.reportPeriod that keeps both long values and, when the
 * executor runs it, calls the delegate's reportPeriod with them in the same order.
 */
package vpn.tasks;

public final class TimedCallbackTask implements Runnable {

	public final ExecutorCallbackProxy proxy;
	public final long periodStart;
	public final long periodEnd;

	@Override
	public final void run() {
		ExecutorCallbackProxy proxy = this.proxy;
		long periodStart = this.periodStart;
		long periodEnd = this.periodEnd;
		proxy.delegate.reportPeriod(periodStart, periodEnd);
	}

	public TimedCallbackTask(ExecutorCallbackProxy proxy, long periodStart, long periodEnd) {
		this.proxy = proxy;
		this.periodStart = periodStart;
		this.periodEnd = periodEnd;
	}
}
