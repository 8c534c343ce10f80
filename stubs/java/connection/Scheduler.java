// Stand-in for the VPN SDK's scheduler under the name SwitchableTransport uses.
package connection;

import network.NativeAdRenderer;

public interface Scheduler extends NativeAdRenderer {
}
