// Stand-in for the VPN SDK's access token source interface (implemented by
// com.anchorfree.sdk.AccessTokenStore).
package app.partner.auth;

public interface AccessTokenSource {
}
