/*
 * Reacts to every event it is handed by asking the VPN controller to refresh; the event itself is
 * never inspected.
 */
package network.status;

import events.Event;
import events.Listener;

public final class DisconnectListener implements Listener {
    public final VpnController service;

    public DisconnectListener(VpnController service) {
        this.service = service;
    }

    @Override
    public final void onEvent(Event event) {
        this.service.refresh();
    }
}
