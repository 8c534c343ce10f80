// Stand-in for the VPN SDK's remote config loader: the remote config's file versions.
package com.anchorfree.sdk;

import java.util.Map;

public class RemoteConfigLoader {
    /** The "files" object of /user/remoteConfig: file name to version. */
    public static class FilesObject {
        public Map<String, String> files;

        public String getValueForKey(String key) {
            return files == null ? null : files.get(key);
        }
    }
}
