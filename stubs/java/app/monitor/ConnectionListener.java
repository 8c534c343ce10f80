// Stand-in for the VPN SDK's listener of the device's network connection.
package app.monitor;

public interface ConnectionListener {
}
