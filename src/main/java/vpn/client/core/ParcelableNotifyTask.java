/*
 * Runnable that fans one Parcelable payload from the service out to the starter's parcelable
 * listeners, filtering by the type each listener declares.
 */
package vpn.client.core;

import android.os.Parcelable;

import f4.ParcelableListener;
import s3.ParcelableHandler;

public final class ParcelableNotifyTask implements Runnable {

    public final RemoteStarter owner;
    public final Parcelable payload;

    public ParcelableNotifyTask(RemoteStarter owner, Parcelable payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only listeners registered for the payload's type receive it.
        for (ParcelableListener listener : owner.parcelableListeners) {
            // isInstance also matches subclasses, and it matches no listener for a null payload.
            // Each matching listener must also be a ParcelableHandler, or the cast throws
            // ClassCastException.
            if (listener.type.isInstance(payload)) {
                ((ParcelableHandler) listener).handle(payload);
            }
        }
    }
}
