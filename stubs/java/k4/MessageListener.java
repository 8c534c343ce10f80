// Stand-in for the VPN SDK's listener of the VPN service's messages.
package k4;

public interface MessageListener {
    void onMessage(String message);
}
