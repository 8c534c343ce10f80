// Stand-in for the VPN SDK's remote config loader: the remote config's file versions.
package com.anchorfree.sdk;

import java.util.Map;

import bolts.Task;

public class RemoteConfigLoader {
    /**
     * The remote config, cached for up to maxAge ms. No loader is bound in the dependency registry
     * here, so the credentials chain never asks one and goes on with no remote config.
     */
    public Task<Object> a(long maxAge) {
        return Task.forResult(null);
    }

    /** The "files" object of /user/remoteConfig: file name to version. */
    public static class FilesObject {
        public Map<String, String> files;

        public String getValueForKey(String key) {
            return files == null ? null : files.get(key);
        }
    }
}
