// Stand-in for the VPN SDK's partner API remaining-traffic response.
package app.api.response;

public class RemainingTrafficResponse {
}
