/*
 * Callable whose type field picks a check: 0 tells whether the owner, an AccessTokenStore, holds a
 * non-empty token, and any other value tells whether the owner's storage holds exactly 1 under a
 * captive-portal config key.
 */
package app.partner.auth;

import android.text.TextUtils;

import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class AccessTokenCheckTask implements Callable {
    public final int type;
    public final Object owner;

    public AccessTokenCheckTask(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // True only for a non-empty value from getToken(). TextUtils.isEmpty treats null as
                // empty.
                return !TextUtils.isEmpty(((com.anchorfree.sdk.AccessTokenStore) this.owner).getToken());
            default:
                // A missing key reads as 0L, so the result is false unless 1 was stored.
                return ((i0_2) this.owner).storage.getLong("sdk:config:extra:captive-portal", 0L) == 1;
        }
    }
}
