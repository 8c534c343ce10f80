// Stand-in for the VPN SDK's scheduler that a transport factory gets (the renamer's name).
package network;

public interface NativeAdRenderer {
}
