/*
 * Runnable that hands one service message to each listener in the starter's messageListeners, in
 * that collection's iteration order, on whichever thread runs it.
 */
package vpn.client.core;

import k4.MessageListener;

public final class MessageNotifyTask implements Runnable {

    public final RemoteStarter owner;
    public final String message;

    public MessageNotifyTask(RemoteStarter owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        for (MessageListener listener : owner.messageListeners) {
            listener.onMessage(message);
        }
    }
}
