// Stand-in for the VPN SDK's completion callback.
package callbacks;

import errors.VpnError;

public interface VpnCallback2 {
    /** Ignores both outcomes. */
    VpnCallback2 EMPTY = new VpnCallback2() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(VpnError error) {
        }
    };

    void onSuccess();

    void onError(VpnError error);
}
