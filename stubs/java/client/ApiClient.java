// Stand-in for the VPN SDK's partner API client type that a client factory makes.
package client;

public interface ApiClient {
}
