// Stand-in for the VPN SDK's credentials cache interface (implemented by com.anchorfree.sdk.j_2).
package app.partner.auth;

public interface Authorizer {
}
