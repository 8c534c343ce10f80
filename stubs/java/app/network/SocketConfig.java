// Stand-in for the VPN SDK's socket config of the HTTP client (none for the partner API).
package app.network;

public class SocketConfig {
}
