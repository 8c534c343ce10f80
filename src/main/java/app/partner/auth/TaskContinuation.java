/*
 * Bundles five separate Bolts continuations behind one class: the constructor stores two untyped
 * arguments and a kind, and then() casts them according to kind. Kind 0 checks fetched credentials
 * against /user/verify, 1 posts state switch events per client, 2 forwards a session status to an
 * error notifier, 3 stops a remote VPN service, and any other kind stores received credentials.
 */
package app.partner.auth;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.StateSwitchEvent;
import com.anchorfree.sdk.VpnErrorEvent;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;
import app.sdk.internal.VpnErrorNotifier;
import logging.Logger;
import app.model.CredentialsRequest;
import app.model.CallbackData;
import vpn.client.core.LoggingUnbindOnStopCallback;
import vpn.client.core.RemoteStarter;
import vpn.client.core.ServiceBinderDeathHandler;
import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

// Several task continuations in one class; kind selects which one runs.
public final class TaskContinuation implements Continuation {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Argument order is (first, second, kind); the required types of first and second depend on
     * kind, and a mismatch only shows as ClassCastException when then() runs.
     */
    public TaskContinuation(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object then(Task taskResult) {
        switch (this.kind) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.first;
                CredentialsRequest authRequest = (CredentialsRequest) this.second;
                Objects.requireNonNull(partnerApiClient);
                // A null result, which Bolts also gives for a failed or cancelled task, skips
                // verification and calls fetchCredentials again for the same request.
                if (taskResult.getResult() != null) {
                    Credentials credentials = (Credentials) taskResult.getResult();
                    HashMap<String, String> hashMap = new HashMap<>();
                    // A null username or password throws NullPointerException inside the
                    // continuation, which faults the task it produces.
                    String str = credentials.l();
                    Objects.requireNonNull(str);
                    hashMap.put("username", str);
                    String password = credentials.j();
                    Objects.requireNonNull(password);
                    hashMap.put("password", password);
                    // The verify reply goes with the credentials to CredentialsContinuation on the
                    // client's executor, and ConnectContinuation chains the next task; that task
                    // is what this case returns.
                    return partnerApiClient.request("/user/verify", hashMap, CallbackData.class).continueWith(new CredentialsContinuation(credentials, 0), partnerApiClient.executor, null).continueWithTask(new ConnectContinuation(partnerApiClient, authRequest, 0));
                }
                return partnerApiClient.fetchCredentials(authRequest);
            case 1:
                com.anchorfree.sdk.h_2 switchNotifier = (com.anchorfree.sdk.h_2) this.first;
                Task taskResult2 = (Task) this.second;
                Logger logger = com.anchorfree.sdk.h_2.e;
                Objects.requireNonNull(switchNotifier);
                // manualConnect is read from a second task passed in as second; a missing result
                // is treated like 0.
                Long manualConnect = (Long) taskResult2.getResult();
                List<ClientInfo> list = (List) taskResult.getResult();
                if (list == null) {
                    return null;
                }
                for (ClientInfo clientInfo : list) {
                    // Clients are checked in order: the first with a state from this lookup gets
                    // that state posted and ends the loop, and each earlier client without a state
                    // gets CONNECTED when manualConnect is non-zero. With manualConnect 5 and
                    // clients A (no state) then B (state found), A gets CONNECTED and B its own
                    // state.
                    VPNState state = switchNotifier.c.a(clientInfo.getCarrierId());
                    if (state != null) {
                        com.anchorfree.sdk.h_2.e.debug(null, "Post StateSwitchEvent for state: %s info: %s", state, clientInfo);
                        switchNotifier.a.a(new StateSwitchEvent(Pair.create(state, clientInfo)));
                        return null;
                    } else if (!(manualConnect == null || manualConnect.longValue() == 0)) {
                        com.anchorfree.sdk.h_2.e.debug(null, "Post StateSwitchEvent for state: %s info: %s for manualConnect: %d", VPNState.CONNECTED, clientInfo, manualConnect);
                        switchNotifier.a.a(new StateSwitchEvent(Pair.create(VPNState.CONNECTED, clientInfo)));
                    }
                }
                return null;
            case 2:
                e0_2 errorHandler = (e0_2) this.first;
                VpnErrorEvent vpnErrorEvent = (VpnErrorEvent) this.second;
                Logger errorLogger = e0_2.h;
                Objects.requireNonNull(errorHandler);
                SessionStatus errorContext = (SessionStatus) taskResult.getResult();
                if (errorContext == null) {
                    return null;
                }
                // The notifier is chained on isOn() but not awaited; this continuation returns
                // null right away.
                errorHandler.check.isOn().continueWith(new VpnErrorNotifier(errorHandler, errorContext, vpnErrorEvent));
                return null;
            case 3:
                RemoteStarter remoteStarter = (RemoteStarter) this.first;
                String str2 = (String) this.second;
                remoteStarter.logger.debug(null, "remoteVpn stopVpn");
                // The completer is handed to both the stop callback and the binder-death handler,
                // and its task is what this case returns.
                TaskCompletionSource completer = new TaskCompletionSource();
                ServiceBinderDeathHandler serviceBinderDeathHandler = new ServiceBinderDeathHandler(remoteStarter, completer);
                Object result = taskResult.getResult();
                Objects.requireNonNull(result, "task must have not null result");
                RemoteVpnService service = (RemoteVpnService) result;
                IBinder asBinder = service.asBinder();
                try {
                    service.stop(str2, new LoggingUnbindOnStopCallback(remoteStarter, asBinder, serviceBinderDeathHandler, completer));
                } catch (RemoteException e) {
                    // On RemoteException the binder is unbound with the same death handler and the
                    // error goes straight to the completer.
                    remoteStarter.unbind(asBinder, serviceBinderDeathHandler);
                    completer.setError(e);
                }
                return completer.getTask();
            default:
                // Reached for every kind other than 0 to 3; it needs a non-null credentials result
                // and returns the same task, so the chain keeps its value.
                com.anchorfree.vpnsdk.vpnservice.h_2 vpnService = (com.anchorfree.vpnsdk.vpnservice.h_2) this.first;
                Capture credentialsHolder = (Capture) this.second;
                Objects.requireNonNull(vpnService);
                Object result2 = taskResult.getResult();
                Objects.requireNonNull(result2, "task must have not null result");
                com.anchorfree.vpnsdk.vpnservice.credentials.Credentials credentials2 = (com.anchorfree.vpnsdk.vpnservice.credentials.Credentials) result2;
                // The same credentials go to both vpnService.credentials and the holder.
                vpnService.credentials = credentials2;
                vpnService.logger.debug(null, "Got credentials");
                credentialsHolder.set(credentials2);
                return taskResult;
        }
    }
}
