// Stand-in for the VPN SDK's result callback.
package callbacks;

import errors.VpnError;

public interface VpnCallback<T> {
    void onSuccess(T result);

    void onFailure(VpnError error);
}
