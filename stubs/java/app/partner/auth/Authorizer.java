// Stand-in for the VPN SDK's credentials cache interface (implemented by
// com.anchorfree.sdk.CredentialsCache).
package app.partner.auth;

public interface Authorizer {
}
