/*
 * Callable that delivers the Parcelable stored under "extra:object" in an Intent to each listener
 * registered with the receiver's owner. It holds the monitor of that listeners list while reading
 * and dispatching, so code synchronizing on the same list cannot change it mid-loop, and it
 * returns null.
 */
package app.sdk.internal;

import android.content.Intent;
import android.os.Parcelable;

import com.anchorfree.sdk.ObjectListeners;

import java.util.concurrent.Callable;

public final class ExtraObjectDispatcher implements Callable {
    public final ObjectListeners.Receiver receiver;
    public final Intent intent;

    public ExtraObjectDispatcher(ObjectListeners.Receiver receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        ObjectListeners.Receiver receiver = this.receiver;
        Intent intent = this.intent;
        synchronized (receiver.owner.listeners) {
            // Every listener gets the same instance, or null when the extra is absent.
            Parcelable parcelableExtra = intent.getParcelableExtra("extra:object");
            for (ObjectListener listener : receiver.owner.listeners) {
                listener.onObject(parcelableExtra);
            }
        }
        return null;
    }
}
