/*
 * Callable that returns the trafficStats field read through service.l.t at the time call executes.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class ServiceTagCall implements Callable {

	public final g_2 service;

	@Override
	public final Object call() {
		return service.l.t.trafficStats;
	}

	public ServiceTagCall(g_2 service) {
		this.service = service;
	}
}
