/*
 * Runnable that reports one VpnError to every listener in the starter's stateListeners through
 * onError. ErrorPostTask queues it on the starter's executor.
 */
package vpn.client.core;

import f4.StateListener;
import errors.VpnError;

public final class ResultNotifyTask implements Runnable {

    public final RemoteStarter owner;
    public final VpnError result;

    public ResultNotifyTask(RemoteStarter owner, VpnError result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        for (StateListener listener : owner.stateListeners) {
            listener.onError(result);
        }
    }
}
