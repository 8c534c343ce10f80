/*
 * Reacts to events in two independent checks. A VpnErrorEvent whose error is a CnlBlockedException
 * passes the current time in milliseconds to e on the sdk object. A ScanResultsUpdated event calls
 * b on the scan handler.
 */
package app.sdk.internal;

import com.anchorfree.sdk.VpnErrorEvent;
import com.anchorfree.sdk.exceptions.CnlBlockedException;
import com.anchorfree.sdk.h_2;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.network.ScanResultsUpdated;

import java.util.Objects;

public final class VpnEventListener implements EventListener {
    public final h_2 scanHandler;
    public final i0_2 sdk;

    @Override
    public final void onEvent(Object obj) {

        h_2 scanHandler = this.scanHandler;
        i0_2 sdk = this.sdk;
        // A null scanHandler throws for every event, even events that would never use it.
        Objects.requireNonNull(scanHandler);
        // The two checks are not exclusive, and an object that matches neither is ignored.
        if ((obj instanceof VpnErrorEvent) && ((VpnErrorEvent) obj).k.error instanceof CnlBlockedException) {
            sdk.e(System.currentTimeMillis());
        }
        if (obj instanceof ScanResultsUpdated) {
            scanHandler.b();
        }
    }

    public VpnEventListener(h_2 scanHandler, i0_2 sdk) {
        this.scanHandler = scanHandler;
        this.sdk = sdk;
    }
}
