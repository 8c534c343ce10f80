/*
 * Runnable that stops the VPN through the service with the stored tag and error. It decides
 * whether the stop takes the reconnect path and passes the same flag both to stop and to the
 * ReconnectCallback that wraps the caller's callback.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.VpnError;

import java.util.Objects;

public final class ReconnectTask implements Runnable {

	public final h_2 service;
	public final Runnable callback;
	public final String tag;
	public final VpnError error;

	@Override
	public final void run() {
		h_2 service = this.service;
		Runnable callback = this.callback;
		String tag = this.tag;
		VpnError error = this.error;
		ReconnectManager reconnect = service.reconnectManager;
		// Without a reconnect manager this throws NullPointerException, and stop is never reached.
		Objects.requireNonNull(reconnect);
		boolean useReconnect;
		// Only a caller-supplied callback can be deferred through the reconnect manager.
		if(reconnect.reconnectOnNetworkChange && callback != null) {
			useReconnect = true;
		} else {
			useReconnect = false;
		}

		service.stop(tag, new ReconnectCallback(service, callback, useReconnect), error, useReconnect);
	}

	public ReconnectTask(h_2 service, Runnable callback, String tag, VpnError error) {
		this.service = service;
		this.callback = callback;
		this.tag = tag;
		this.error = error;
	}
}
