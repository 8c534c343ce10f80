/*
 * Callable that returns the state field read directly through service.l.t at the moment call runs.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.g_2;

import java.util.concurrent.Callable;

public final class ServiceFieldBCall implements Callable {

	public final g_2 service;

	@Override
	public final Object call() {
		return service.l.t.state;
	}

	public ServiceFieldBCall(g_2 service) {
		this.service = service;
	}
}
