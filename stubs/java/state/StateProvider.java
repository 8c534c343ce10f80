// Stand-in for the VPN SDK's source of the VPN service's state for the connection reporter: the
// VPN service itself.
package state;

public interface StateProvider {
}
