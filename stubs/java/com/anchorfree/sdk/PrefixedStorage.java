// Stand-in for the VPN SDK's storage whose keys carry a prefix.
package com.anchorfree.sdk;

public class PrefixedStorage {
    public final KeyValueStorage storage;

    public PrefixedStorage(KeyValueStorage storage) {
        this.storage = storage;
    }

    /** The key under the given prefix, e.g. ("abc", "pref:config:remote") gives "abc:pref:config:remote". */
    public String prefixedKey(String prefix, String key) {
        return prefix + ":" + key;
    }
}
