// Stand-in for the VPN SDK's access token store: getToken() the token that login saved (under the
// key SdkTaskContinuation writes, suffixed with suffix), "" before a login.
package com.anchorfree.sdk;

import android.text.TextUtils;

import app.partner.auth.AccessTokenSource;

public class AccessTokenStore implements AccessTokenSource {
    public final KeyValueStorage storage;
    public final String suffix;

    public AccessTokenStore(KeyValueStorage storage, String suffix) {
        this.storage = storage;
        this.suffix = suffix;
    }

    public String getToken() {
        String key = TextUtils.isEmpty(suffix) ? "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN" : String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", suffix);
        return storage.getString(key, "");
    }
}
