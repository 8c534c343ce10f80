package vpn.client.core;

import app.callbacks.TrafficListener;

public final class TimingNotifyTask implements Runnable {

    public final RemoteStarter owner;
    public final long optRepNum;
    public final long sentContents;

    /**
     * Start and end are stored as given and passed to each timing listener in that order.
     */
    public TimingNotifyTask(RemoteStarter owner, long start, long end) {
        this.owner = owner;
        this.optRepNum = start;
        this.sentContents = end;
    }

    @Override
    public void run() {
        for (TrafficListener listener : owner.timingListeners) {
            listener.onTrafficUpdate(this.optRepNum, this.sentContents);
        }
    }
}
