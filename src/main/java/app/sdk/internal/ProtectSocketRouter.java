/*
 * Adapter that forwards protect(socketId) to its target, which must be a ConnectCallback, or each
 * call fails with ClassCastException.
 */
package app.sdk.internal;

import vpn.tasks.ConnectCallback;

import com.anchorfree.pingtool.VpnRouter;

public final class ProtectSocketRouter implements com.anchorfree.sdk.e0_2.a_2, VpnRouter {
    public final Object target;

    public ProtectSocketRouter(Object target) {
        this.target = target;
    }

    @Override
    public void protect(int socketId) {
        ((ConnectCallback) target).protect(socketId);
    }
}
