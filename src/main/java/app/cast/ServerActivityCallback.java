/*
 * Implements ServerActivity.Callback with no methods of its own, holding only the ServerActivity
 * it was built with.
 */
package app.cast;

import com.vs.screencast.tvcasting.adplace.ServerActivity;

public final class ServerActivityCallback implements ServerActivity.Callback {
    public final ServerActivity activity;

    public ServerActivityCallback(ServerActivity activity) {
        this.activity = activity;
    }
}
