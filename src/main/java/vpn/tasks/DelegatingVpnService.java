/*
 * Implements ReconnectListener by posting every callback onto executor as a small task that calls
 * the same method on delegate, so the caller returns at once and delegate runs on the executor's
 * thread. For example, onVpnEvent(e) queues ForwardEventTask(this, e), which later calls
 * delegate.onVpnEvent(e). Relative order of the callbacks is whatever order the executor gives the
 * queued tasks.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.reconnect.ReconnectSettings;

import app.vpn.ServiceFactory;

import model.CallOptions;

import listeners.ReconnectListener;

import events.VpnEvent;

import java.util.concurrent.Executor;

public class DelegatingVpnService implements ReconnectListener {
    public final Executor executor;

    public final ReconnectListener delegate;

    @Override
    public void onReconnectSettings(ReconnectSettings settings) {
        executor.execute(new ReconnectSettingsTask(this, settings));
    }


    @Override
    public void onNetworkCall(ServiceFactory request, CallOptions options) {
        executor.execute(new NetworkCallTask(this, request, options));
    }


    @Override
    public void onVpnEvent(VpnEvent event) {
        executor.execute(new ForwardEventTask(this, event));
    }
    public DelegatingVpnService(Executor executor, ReconnectListener delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
