/*
 * Runnable queued by ExecutorCallbackProxy.sendParcelable; on run it forwards the captured
 * Parcelable to the delegate's sendParcelable, on whatever thread the proxy's executor uses.
 */
package vpn.tasks;

import android.os.Parcelable;

public final class ParcelableCallTask implements Runnable {

	public final ExecutorCallbackProxy proxy;
	public final Parcelable parcel;

	@Override
	public final void run() {
		ExecutorCallbackProxy proxy = this.proxy;
		Parcelable parcel = this.parcel;
		proxy.delegate.sendParcelable(parcel);
	}

	public ParcelableCallTask(ExecutorCallbackProxy proxy, Parcelable parcel) {
		this.proxy = proxy;
		this.parcel = parcel;
	}
}
