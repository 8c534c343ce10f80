// Stand-in for the VPN SDK's source of the HTTP client's socket config. Nothing stores one for
// the partner API, so it loads null and clients are built without a socket factory.
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.RemoteVpn;

import app.network.SocketConfig;
import bolts.Task;

public class ClientConfigSource {
    public final Source source = new Source();

    public ClientConfigSource() {
    }

    public ClientConfigSource(i0_2 sdk, String name, RemoteVpn config) {
    }

    public static class Source {
        public Task<SocketConfig> load() {
            return Task.forResult(null);
        }
    }
}
