/*
 * Performs the synchronous setup for a VPN start and returns the cancellation token for it. It
 * refuses with WrongStateException while the state store reports connecting or connected.
 * Otherwise it installs a new CancellationTokenSource, opens a new connection attempt, builds and
 * stores start arguments for that attempt and sets the two toggles from them. It may move the
 * service to the foreground, then clears collected errors, hands the arguments to the reconnect
 * manager and finally asks the transport to initiate the start.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.CancellationTokenSource;

import com.anchorfree.vpnsdk.reconnect.NotificationData;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.h_2;
import com.anchorfree.vpnsdk.vpnservice.VpnErrors;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

import errors.WrongStateException;

import java.util.Objects;
import java.util.concurrent.Callable;

import switches.Toggle;

import text.MessageBuilder;

public final class StartVpnCallable implements Callable{

	public final h_2 service;
	public final String tag;
	public final String sessionId;
	public final AppPolicy policy;
	public final Bundle extras;

	@Override
	public final Object call() throws WrongStateException {
		h_2 service = this.service;
		String tag = this.tag;
		String sessionId = this.sessionId;
		AppPolicy policy = this.policy;
		Bundle extras = this.extras;
		service.logger.debug(null, "Start vpn call");
		if(service.stateStore.isConnecting() || service.stateStore.isConnected()) {
			// The log records whether startTask is set along with both state flags, which shows
			// which condition blocked the start.
			service.logger.debug(null, MessageBuilder.create("Fail to start VPN. startVpnTaskRef ").append(service.startTask == null?"is null":"is not null").append(", isStarting: ").append(service.stateStore.isConnecting()).append(", isStarted: ").append(service.stateStore.isConnected()).toString());
			throw new WrongStateException("Wrong state to call start");
		} else {
			CancellationTokenSource result = new CancellationTokenSource();
			service.setStartSource(result);
			service.m(null);
			// A new attempt must be opened before buildStartArguments, so the arguments carry the
			// new attemptId rather than the previous one.
			service.stateStore.newConnectionAttempt();
			VpnStartArguments arguments = service.startParams.buildStartArguments(tag, sessionId, policy, extras, service.stateStore.attemptId);
			Toggle primaryToggle = service.primaryToggle;
			// Each toggle is enabled exactly when its flag in the arguments is false; with o true,
			// the primary toggle ends up disabled.
			primaryToggle.enabled = !arguments.o;
			service.secondaryToggle.enabled = !arguments.p;
			service.startParams.storeStartArguments(arguments);
			AFVpnService vpnService = service.vpnService;
			ReconnectManager reconnect = vpnService.reconnectManager;
			Objects.requireNonNull(reconnect);
			boolean reconnectEnabled = reconnect.isEnabled();
			int keepTunnel;
			// keepTunnel works as a flag: it is 1 only when reconnect is enabled and arguments.c()
			// is true, and 0 otherwise.
			if(reconnectEnabled && arguments.c()) {
				keepTunnel = 1;
			} else {
				keepTunnel = 0;
			}

			if(keepTunnel != 0) {
				vpnService.k.info("tunnel will survive on reconnect");
			}

			// Without a surviving tunnel the service has to go to the foreground itself.
			if(reconnectEnabled && keepTunnel == 0) {
				ReconnectManager currentReconnect = vpnService.reconnectManager;
				Objects.requireNonNull(currentReconnect);
				NotificationData data = currentReconnect.getNotificationData();
				vpnService.k.debug(null, "startForeground");
				// The notification uses id 3333 and is built from the reconnect manager's
				// NotificationData; with reconnect disabled, neither this branch nor the
				// keep-tunnel log runs.
				vpnService.startForeground(3333, vpnService.n.createNotification(data));
				vpnService.l();
			}

			VpnErrors errors = service.errors;
			// Clearing under the VpnErrors lock keeps the clear from interleaving with other code
			// synchronized on the same object.
			synchronized(errors) {
				VpnErrors.LOG.debug(null, "clear errors");
				errors.list.clear();
			}

			ReconnectManager reconnectManager = service.reconnectManager;
			Objects.requireNonNull(reconnectManager);
			// The reconnect manager receives the same arguments that were just stored in
			// startParams.
			reconnectManager.setStartArguments(arguments);
			service.logger.debug(null, "Initiate start VPN commands sequence");
			TransportController transport = service.transport;
			Objects.requireNonNull(transport);
			// initiateStart comes last, after the attempt, arguments, toggles and error list are
			// in place; it receives the caller's raw extras Bundle, not the built arguments.
			transport.initiateStart(extras);
			return result.getToken();
		}
	}

	public StartVpnCallable(h_2 service, String tag, String sessionId, AppPolicy policy, Bundle extras) {
		this.service = service;
		this.tag = tag;
		this.sessionId = sessionId;
		this.policy = policy;
		this.extras = extras;
	}
}
