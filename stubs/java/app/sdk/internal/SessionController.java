// Stand-in for the VPN SDK's session controller: the connection status monitor under the name
// RemainingTrafficTask reads (its listener is a ProbeListener).
package app.sdk.internal;

public class SessionController extends ConnectionStatusMonitor {
}
