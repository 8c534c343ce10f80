/*
 * Runnable queued by ExecutorCallbackProxy.sendItem; when the executor runs it, it passes the
 * captured StatusInfo to the delegate's sendItem.
 */
package vpn.tasks;

import errors.StatusInfo;

public final class ItemCallTask implements Runnable {

	public final ExecutorCallbackProxy proxy;
	public final StatusInfo item;

	@Override
	public final void run() {
		ExecutorCallbackProxy proxy = this.proxy;
		StatusInfo item = this.item;
		proxy.delegate.sendItem(item);
	}

	public ItemCallTask(ExecutorCallbackProxy proxy, StatusInfo item) {
		this.proxy = proxy;
		this.item = item;
	}
}
