package app.sdk.internal;

import android.content.Intent;
import android.os.Parcelable;

import java.util.concurrent.Callable;

public final class ExtraObjectDispatcher implements Callable {
    public final com.anchorfree.sdk.m_2.c_2 receiver;
    public final Intent intent;

    public ExtraObjectDispatcher(com.anchorfree.sdk.m_2.c_2 receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        com.anchorfree.sdk.m_2.c_2 receiver = this.receiver;
        Intent intent = this.intent;
        // Holding the listener collection's lock keeps it from changing during iteration; every
        // listener gets the same parcelable, null if the intent lacks "extra:object".
        synchronized (receiver.this$0.a) {
            Parcelable parcelableExtra = intent.getParcelableExtra("extra:object");
            for (ObjectListener listener : receiver.this$0.a) {
                listener.onObject(parcelableExtra);
            }
        }
        return null;
    }
}
