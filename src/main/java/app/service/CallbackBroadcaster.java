/*
 * Sends VPN events to remote listeners, which are kept in RemoteCallbackList registries, one per
 * callback interface. When a listener registers, it is sent the current value from the shared
 * VpnStateStore so it starts in sync. Each broadcast walks a list between beginBroadcast and
 * finishBroadcast. If one listener throws RemoteException, the error is logged and the loop goes
 * on to the rest.
 */
package app.service;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.d_2;

import errors.VpnError;

import logging.Logger;

public class CallbackBroadcaster {

    /**
     * RemoteCallbackList removes listeners whose process has died, so these lists need no manual
     * cleanup.
     */
    public final RemoteCallbackList<c_2> trafficCallbacks = new RemoteCallbackList<>();
    public final RemoteCallbackList<com.anchorfree.vpnsdk.vpnservice.e_2> stateCallbacks = new RemoteCallbackList<>();
    public final RemoteCallbackList<b_2> messageCallbacks = new RemoteCallbackList<>();
    public final RemoteCallbackList<d_2> parcelableCallbacks = new RemoteCallbackList<>();

    public final Logger logger;
    public final VpnStateStore stateHolder;

    public CallbackBroadcaster(Logger logger, VpnStateStore stateHolder) {
        this.logger = logger;
        this.stateHolder = stateHolder;
    }

    /**
     * Registers first and then pushes the stored totals to this listener alone, so it does not
     * wait for the next update. If that push fails, the error is logged and the listener stays
     * registered.
     */
    public void registerTrafficCallback(c_2 trafficCallback) {
        trafficCallbacks.register(trafficCallback);

        try {
            TrafficStats trafficStats = stateHolder.trafficStats;
            trafficCallback.onTrafficUpdate(trafficStats.bytesTx, trafficStats.bytesRx);
        } catch (RemoteException e) {
            logger.error(e, "");
        }
    }

    public void registerStateCallback(com.anchorfree.vpnsdk.vpnservice.e_2 stateCallback) {
        stateCallbacks.register(stateCallback);

        try {
            stateCallback.onStateChanged(stateHolder.getState());
        } catch (RemoteException e) {
            logger.error(e, "");
        }
    }

    /**
     * The methods are synchronized because RemoteCallbackList does not allow overlapping
     * broadcasts on one list. Each exception is caught inside the loop so that finishBroadcast
     * always runs.
     */
    public synchronized void broadcastState(VPNState vpnState) {
        // beginBroadcast takes a snapshot of the listener count. A listener that registers during
        // the loop is reached only on the next broadcast.
        final int i = stateCallbacks.beginBroadcast();
        for (int j = 0; j < i; j++) {
            try {
                stateCallbacks.getBroadcastItem(j).onStateChanged(vpnState);
            } catch (RemoteException e) {
                logger.error(e, "");
            }
        }
        stateCallbacks.finishBroadcast();
    }

    /**
     * Errors go to the state listeners, not to parcelableCallbacks, wrapped in an ExceptionContainer so
     * they can cross the binder.
     */
    public synchronized void broadcastError(VpnError e) {
        final int i = stateCallbacks.beginBroadcast();
        for (int j = 0; j < i; j++) {
            try {
                stateCallbacks.getBroadcastItem(j).onError(new ExceptionContainer(e));
            } catch (RemoteException ex) {
                logger.error(ex, "");
            }
        }
        stateCallbacks.finishBroadcast();
    }

    public synchronized void broadcastMessage(String message) {
        final int i = messageCallbacks.beginBroadcast();
        for (int j = 0; j < i; j++) {
            try {
                messageCallbacks.getBroadcastItem(j).onMessage(message);
            } catch (RemoteException e) {
                logger.error(e, "");
            }
        }
        messageCallbacks.finishBroadcast();
    }

    /**
     * The totals are stored before notifying, so a listener that registers later is sent these
     * values. tx and rx are passed on as given.
     */
    public synchronized void updateTrafficStats(long tx, long rx) {
        stateHolder.trafficStats = new TrafficStats(tx, rx);

        final int i = trafficCallbacks.beginBroadcast();
        for (int j = 0; j < i; j++) {
            try {
                trafficCallbacks.getBroadcastItem(j).onTrafficUpdate(tx, rx);
            } catch (RemoteException e1) {
                logger.error(e1, "");
            }
        }
        trafficCallbacks.finishBroadcast();
    }
}
