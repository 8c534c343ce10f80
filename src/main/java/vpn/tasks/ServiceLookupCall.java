/*
 * Callable that keeps a server name and, when called, returns the result of
 * service.l.t(serverName) with that name passed through unchanged.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class ServiceLookupCall implements Callable {

	public final g_2 service;
	public final String serverName;

	@Override
	public final Object call() {
		g_2 service = this.service;
		String serverName = this.serverName;
		return service.l.t(serverName);
	}

	public ServiceLookupCall(g_2 service, String serverName) {
		this.service = service;
		this.serverName = serverName;
	}
}
