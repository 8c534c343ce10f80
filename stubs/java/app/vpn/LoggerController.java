// Stand-in for the VPN SDK's logging settings: the level the SDK logs at, kept in its storage.
package app.vpn;

import com.anchorfree.sdk.KeyValueStorage;

public class LoggerController {
    public final KeyValueStorage storage;
    public int level = 7;

    public LoggerController(KeyValueStorage storage) {
        this.storage = storage;
    }
}
