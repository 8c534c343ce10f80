// Stand-in for the VPN SDK's result callback under its short names: a = onSuccess, b = onFailure.
// It is a callbacks.VpnCallback, so it can go wherever one is asked for.
package f4;

import callbacks.VpnCallback;
import errors.VpnError;

public interface a_2<T> extends VpnCallback<T> {
    void a(T result);

    void b(VpnError error);

    @Override
    default void onSuccess(T result) {
        a(result);
    }

    @Override
    default void onFailure(VpnError error) {
        b(error);
    }
}
