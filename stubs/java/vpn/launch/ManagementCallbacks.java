// Stand-in for the VPN SDK's OpenVPN management callbacks: the states and byte counts of the
// management interface go to the launcher's listener, the program's sockets to the VPN service's
// protect so they stay out of the tunnel.
package vpn.launch;

import android.content.Context;

import java.net.Socket;

import ads.NativeAdRenderer;
import vpn.tasks.ConnectCallback;
import vpn.tasks.VpnBuilderWrapper;

public class ManagementCallbacks {
    public final NativeAdRenderer listener;
    public final ConnectCallback connectCallback;

    public ManagementCallbacks(Context context, NativeAdRenderer listener, ConnectCallback connectCallback, VpnBuilderWrapper builder) {
        this.listener = listener;
        this.connectCallback = connectCallback;
    }

    public void state(String state) {
        listener.onStateChanged(state);
    }

    public void byteCount(long received, long sent) {
        listener.onByteCount(received, sent);
    }

    public boolean protect(Socket socket) {
        return connectCallback.protect(socket);
    }
}
