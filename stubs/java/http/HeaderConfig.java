// Stand-in for the VPN SDK's request header settings: the client only hands it to HeaderProvider.
package http;

public class HeaderConfig {
}
