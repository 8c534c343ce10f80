// Stand-in for the VPN SDK's restart on a network change (island, no UI job reaches it): the
// client it restarts the session through.
package app.sdk.internal;

import com.anchorfree.sdk.SessionConfig;

import callbacks.VpnCallback2;

public class NetworkReconnectHandler {
    public final Controller controller;

    public NetworkReconnectHandler(Controller controller) {
        this.controller = controller;
    }

    public static class Controller {
        public final Starter starter;

        public Controller(Starter starter) {
            this.starter = starter;
        }
    }

    public interface Starter {
        void restart(SessionConfig config, VpnCallback2 callback);
    }
}
