// Stand-in for the VPN SDK's credentials request of the OpenVPN source (island).
package app.sdk.internal;

public class CredentialsSourceRequest {
}
