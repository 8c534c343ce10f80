// Stand-in for the VPN SDK's observer of the device's network connection: the listeners it tells.
package app.monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionObserver {
    public final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
}
