// Stand-in for the VPN SDK's event of the VPN service.
package events;

public class VpnEvent {
}
