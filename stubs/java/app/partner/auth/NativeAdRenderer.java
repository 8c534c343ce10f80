// Stand-in for the VPN SDK's access token source interface (implemented by com.anchorfree.sdk.a_2).
package app.partner.auth;

public interface NativeAdRenderer {
}
