// Stand-in for the VPN SDK's partner API interface (implemented by app.partner.auth.PartnerApiClient).
package api;

public interface PartnerApi {
}
