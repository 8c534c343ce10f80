// Stand-in for the VPN SDK's named storage that a credentials source's API client is made with;
// the partner API client hub (PartnerBackend) keeps its own, so nothing reads this one.
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.RemoteVpn;

public class KeyValueStorage extends ClientConfigSource {
    public KeyValueStorage(i0_2 sdk, String name, RemoteVpn config, boolean shared) {
        super(sdk, name, config);
    }
}
