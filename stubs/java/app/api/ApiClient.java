// Stand-in for the VPN SDK's API client interface (implemented by app.api.ApiClientImpl).
package app.api;

public interface ApiClient {
}
