// Stand-in for the VPN SDK's connection settings that the VPN service hands to the captive-portal
// check; the app sets none.
package connection;

public class ConnectionConfig {
}
