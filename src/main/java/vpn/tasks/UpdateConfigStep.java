/*
 * Continuation that pushes new credentials to a running transport. Only in the CONNECTED state
 * does it rebuild start arguments for the current attempt, store them and give them to the
 * reconnect manager. It then calls transport.updateConfig with the credentials the previous task
 * produced. In any other state it only logs, and it returns null either way.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import java.util.Objects;

public final class UpdateConfigStep implements Continuation {

	public final h_2 service;
	public final String tag;
	public final String sessionId;
	public final AppPolicy policy;
	public final Bundle extras;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		String tag = this.tag;
		String sessionId = this.sessionId;
		AppPolicy policy = this.policy;
		Bundle extras = this.extras;
		VPNState state = service.stateStore.getState();
		service.logger.debug(null, "Update config in " + state);
		if(state == VPNState.CONNECTED) {
			// The existing attemptId is reused, because no new attempt is opened here as
			// StartVpnCallable does, so the stored arguments stay tied to the running connection.
			VpnStartArguments arguments = service.startParams.buildStartArguments(tag, sessionId, policy, extras, service.stateStore.attemptId);
			service.startParams.storeStartArguments(arguments);
			ReconnectManager reconnect = service.reconnectManager;
			Objects.requireNonNull(reconnect);
			reconnect.setStartArguments(arguments);
			TransportController transport = service.transport;
			Objects.requireNonNull(transport);
			// A faulted or empty previous task yields null here, and requireNonNull then throws,
			// by which point the new arguments have already been stored and passed to the
			// reconnect manager.
			Credentials credentials = (Credentials)task.getResult();
			Objects.requireNonNull(credentials);
			transport.updateConfig(credentials);
		} else {
			// For example, in CONNECTING nothing is stored and the credentials from the task are
			// ignored.
			service.logger.debug(null, "Update config not in connected. Skip");
		}

		return null;
	}

	public UpdateConfigStep(h_2 service, String tag, String sessionId, AppPolicy policy, Bundle extras) {
		this.service = service;
		this.tag = tag;
		this.sessionId = sessionId;
		this.policy = policy;
		this.extras = extras;
	}
}
