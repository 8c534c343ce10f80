package vpn.client.core;

import errors.VpnError;

/**
 * The error must be a VpnError; it is cast without a check before being queued.
 */
public final class ErrorPostTask implements Runnable {

    public final RemoteStarter owner;
    public final Exception error;

    public ErrorPostTask(RemoteStarter owner, Exception error) {

        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // Hands the error on to the listeners through the starter's executor.
        owner.executor.execute(new ResultNotifyTask(owner, (VpnError) error));
    }
}
