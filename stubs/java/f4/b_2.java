// Stand-in for the VPN SDK's completion callback under its short names: a = onSuccess, b = onError.
// It is a callbacks.VpnCallback2, so it can go wherever one is asked for.
package f4;

import callbacks.VpnCallback2;
import errors.VpnError;

public interface b_2 extends VpnCallback2 {
    void a();

    void b(VpnError error);

    @Override
    default void onSuccess() {
        a();
    }

    @Override
    default void onError(VpnError error) {
        b(error);
    }
}
