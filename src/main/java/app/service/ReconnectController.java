/*
 * Holds what reconnecting needs: a cancellation source, a connection-status monitor, the shared
 * VpnStateStore and a scheduled executor. startReconnector hands these to a new Reconnector.
 */
package app.service;

import app.sdk.internal.ConnectionStatusMonitor;

import bolts.CancellationTokenSource;

import connection.VpnParams;

import java.util.concurrent.ScheduledExecutorService;

import reconnect.Reconnector;

import state.StateProvider;

public class ReconnectController {

    public CancellationTokenSource taskQueue = new CancellationTokenSource();
    public Reconnector reconnector;
    public final ConnectionStatusMonitor connectionMonitor = new ConnectionStatusMonitor();

    public final VpnStateStore stateHolder;
    public ScheduledExecutorService executor;

    public ReconnectController(VpnStateStore stateHolder, ScheduledExecutorService executor) {
        this.stateHolder = stateHolder;
        this.executor = executor;
    }

    public void startReconnector(VpnParams vpnParams, StateProvider stateProvider, Reconnector.Listener listener) {
        // Each call builds a new Reconnector and replaces the reference. The previous instance is
        // not stopped here.
        reconnector = new Reconnector(vpnParams, listener, stateProvider, executor);
    }
}
