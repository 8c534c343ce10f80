// Stand-in for the VPN SDK's access token store: a() the token that login saved (under the key
// SdkTaskContinuation writes, suffixed with b), "" before a login.
package com.anchorfree.sdk;

import android.text.TextUtils;

import app.partner.auth.NativeAdRenderer;

public class a_2 implements NativeAdRenderer {
    public final KeyValueStorage a;
    public final String b;

    public a_2(KeyValueStorage storage, String suffix) {
        this.a = storage;
        this.b = suffix;
    }

    public String a() {
        String key = TextUtils.isEmpty(b) ? "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN" : String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", b);
        return a.getString(key, "");
    }
}
