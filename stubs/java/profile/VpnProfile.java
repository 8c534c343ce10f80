// Stand-in for the VPN SDK's OpenVPN profile: the launcher's type key, the config text the
// OpenVPN program reads, the credentials the management interface answers with, and an optional
// credentials file.
package profile;

public class VpnProfile {
    public final String type;
    public final String config;
    public final String username;
    public final String password;
    public String authPath;

    public VpnProfile(String type, String config, String username, String password) {
        this.type = type;
        this.config = config;
        this.username = username;
        this.password = password;
    }
}
