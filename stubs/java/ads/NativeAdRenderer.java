// Stand-in for the VPN SDK's OpenVPN state listener (the renamer's name): the OpenVPN state
// names (CONNECTED, ...) and the byte counts that the management interface reports.
package ads;

public interface NativeAdRenderer {
    void onStateChanged(String state);

    void onByteCount(long received, long sent);
}
