/*
 * Handles the reply to a VPN state query: only when the state is CONNECTED does it push the client
 * id, token and options to the remote service. Any other state, or a failed query, is reported to
 * internalCallback as an error.
 */
package vpn.client.core;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import callbacks.VpnCallback;
import callbacks.VpnCallback2;
import errors.VpnError;
import errors.WrongStateException;
import app.sdk.internal.CallbackAdapter;
import bolts.Task;

public class ConnectedStateListener implements VpnCallback {
    public final String clientId;
    public final VpnCallback2 internalCallback;
    /**
     * Supplies both the service task that the update chains onto and the executor on which the
     * outcome reaches internalCallback.
     */
    public final RemoteStarter owner;
    public final Bundle options;
    public final String token;

    public ConnectedStateListener(RemoteStarter owner, VpnCallback2 internalCallback, String clientId, String token, Bundle options) {
        this.owner = owner;
        this.internalCallback = internalCallback;
        this.clientId = clientId;
        this.token = token;
        this.options = options;
    }

    @Override
    public void onSuccess(Object state) {
        // Every state other than CONNECTED ends here with a WrongStateException, and no config
        // update is sent.
        if ((VPNState) state != VPNState.CONNECTED) {
            internalCallback.onError(new WrongStateException("Wrong state to call update"));
        } else {
            // The updateConfig call runs on the Bolts background executor. Its result or error is
            // then passed to internalCallback on the starter's executor through CallbackAdapter.
            owner.newTask()
                    .continueWithTask(new ServiceConnectTask(this, clientId, token, options), Task.BACKGROUND_EXECUTOR, null)
                    .continueWith(new CallbackAdapter(internalCallback, 1), owner.executor, null);
        }
    }

    @Override
    public void onFailure(VpnError error) {
        internalCallback.onError(error);
    }
}
