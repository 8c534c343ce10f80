package vpn.tasks;

import core.CallbackItem;

/**
 * Delivers one callback item to the proxy's delegate on the proxy's executor.
 */
public final class ItemCallTask implements Runnable {

	public final ExecutorCallbackProxy proxy;
	public final CallbackItem item;

	@Override
	public final void run() {
		ExecutorCallbackProxy proxy = this.proxy;
		CallbackItem item = this.item;
		proxy.delegate.sendItem(item);
	}

	public ItemCallTask(ExecutorCallbackProxy proxy, CallbackItem item) {
		this.proxy = proxy;
		this.item = item;
	}
}
