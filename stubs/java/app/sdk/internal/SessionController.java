// Stand-in for the VPN SDK's session controller: the connection status monitor under the name
// RemainingTrafficTask reads (its listener is the probe of g0_2$a).
package app.sdk.internal;

public class SessionController extends ConnectionStatusMonitor {
}
