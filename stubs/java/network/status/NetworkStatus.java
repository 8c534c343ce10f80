// Stand-in for the VPN SDK's snapshot of the current network: type (1 none/other, 2 Wi-Fi,
// 3 mobile, 4 ethernet), Wi-Fi SSID and BSSID, security (1 unknown, 2 open, 3 secured).
package network.status;

public class NetworkStatus {
    public final int type;
    public final String ssid;
    public final String bssid;
    public final int securityLevel;

    public NetworkStatus(int type, String ssid, String bssid, int securityLevel) {
        this.type = type;
        this.ssid = ssid;
        this.bssid = bssid;
        this.securityLevel = securityLevel;
    }

    public int getType() {
        return type;
    }

    /** The network's name: the Wi-Fi SSID. */
    public String getName() {
        return ssid;
    }
}
