/*
 * Runnable that announces one VPNState to every listener in the starter's stateListeners through
 * onStateChanged. ResultNotifyTask uses the same list for errors.
 */
package vpn.client.core;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import f4.StateListener;

public final class StateBroadcastTask implements Runnable {

    public final RemoteStarter parent;
    public final VPNState state;

    public StateBroadcastTask(RemoteStarter parent, VPNState state) {
        this.parent = parent;
        this.state = state;
    }

    @Override
    public void run() {
        for (StateListener listener : parent.stateListeners) {
            listener.onStateChanged(state);
        }
    }
}
