/*
 * Callable whose call returns whatever service.l.u() yields, deferring that call until the
 * callable runs.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class ServiceUpdateCall implements Callable {

	public final g_2 service;

	@Override
	public final Object call() {
		return service.l.u();
	}

	public ServiceUpdateCall(g_2 service) {
		this.service = service;
	}
}
