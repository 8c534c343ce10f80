// Stand-in for the VPN SDK's socket factory bound to a network: none, so the default one stays.
package app.network;

import android.content.Context;

import javax.net.SocketFactory;

public abstract class NetworkSocketFactory extends SocketFactory {
    public static NetworkSocketFactory create(Context context, SocketConfig config) {
        return null;
    }
}
