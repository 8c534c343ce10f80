package vpn.client.core;

import app.callbacks.TrafficListener;

/**
 * Reads owner.trafficListeners only when run, so listeners added after the task is built still get
 * this update.
 */
public final class TrafficNotifyTask implements Runnable {

    public final RemoteStarter owner;
    public final long tx;
    public final long rx;

    /**
     * Sent and received bytes are stored as given and passed to each traffic listener in that order.
     */
    public TrafficNotifyTask(RemoteStarter owner, long tx, long rx) {
        this.owner = owner;
        this.tx = tx;
        this.rx = rx;
    }

    @Override
    public void run() {
        for (TrafficListener listener : owner.trafficListeners) {
            listener.onTrafficUpdate(this.tx, this.rx);
        }
    }
}
