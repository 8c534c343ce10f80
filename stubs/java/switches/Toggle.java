// Stand-in for the VPN SDK's on/off switch of the VPN service.
package switches;

public class Toggle {
    public volatile boolean enabled = true;
}
