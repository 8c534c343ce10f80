/*
 * Provides the base that each VPN transport extends: subclasses supply connection status, connect,
 * disconnect and the session id, while this class keeps a listener list and fans connect, status,
 * traffic and generic events out to it. Optional operations default to a no-op, an empty server
 * list, or UnsupportedOperationException, so reconnect, the stat getters, handleCommand and
 * setCredentials may only be called on a transport known to override them.
 */
package vpn.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import errors.StatusInfo;
import errors.VpnError;

import model.Server;

import transport.StubVpnService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseVpnService implements TransportController {
    /**
     * CopyOnWriteArrayList makes each notify loop iterate a snapshot, so a listener may add or
     * remove listeners during a callback without ConcurrentModificationException; the change
     * applies from the next notification.
     */
    public List<VpnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void onPrepare() {
    }

    public abstract ConnectionStatus getConnectionStatus();

    public abstract void connect(Credentials credentials, ConnectCallback callback) throws VpnError;

    public void addListener(VpnEventListener listener) {
        // Duplicates are kept: a listener added twice receives every event twice, and one
        // removeListener call drops only one copy.
        listeners.add(listener);
    }

    public void removeListener(VpnEventListener listener) {
        listeners.remove(listener);
    }

    public void setProperty(String key, String value) {

    }

    public List<Server> getServers() {
        return Collections.emptyList();
    }

    public void reconnect() {
        throw new UnsupportedOperationException();
    }

    public abstract String getSessionId();

    public void restoreState(Bundle state) {

    }

    public boolean isSupported() {
        // False for StubVpnService and any subclass of it, true for every other transport.
        return !(this instanceof StubVpnService);
    }

    public int getStatCount() {
        throw new UnsupportedOperationException();
    }

    public int getStatValue(String stat) {
        throw new UnsupportedOperationException();
    }

    public void handleCommand(int code, Bundle data) {
        throw new UnsupportedOperationException();
    }

    public void setCredentials(Credentials credentials) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the other notify methods this one is not final, so subclasses may change how
     * connects are announced.
     */
    public void notifyConnected() {
        // An exception thrown by one listener ends the loop, so listeners after it miss that
        // event.
        for (VpnEventListener listener : listeners) {
            listener.onConnected();
        }
    }

    public final void notifyStatsUpdated(StatusInfo info) {
        for (VpnEventListener listener : listeners) {
            listener.onStatusChanged(info);
        }
    }

    public final void notifyTraffic(long received, long sent) {
        for (VpnEventListener listener : listeners) {
            listener.onTrafficUpdate(received, sent);
        }
    }

    public final void notifyEvent(Parcelable event) {
        for (VpnEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public abstract void disconnect();
}
