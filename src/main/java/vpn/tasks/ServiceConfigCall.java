/*
 * Callable whose call returns service.l.t.getState(), so the read happens wherever the callable is
 * run.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class ServiceConfigCall implements Callable{

	public final g_2 service;

	@Override
	public final Object call() {
		return this.service.l.t.getState();
	}

	public ServiceConfigCall(g_2 service) {
		this.service = service;
	}
}
