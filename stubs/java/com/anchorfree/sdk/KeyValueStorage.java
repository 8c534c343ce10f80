// Stand-in for the VPN SDK's key-value storage.
package com.anchorfree.sdk;

public interface KeyValueStorage {
    String getString(String key, String defaultValue);

    long getLong(String key, long defaultValue);

    Editor edit();

    interface Editor {
    }
}
