/*
 * Bolts continuation with four behaviours chosen by type. Type 0 posts a /user/remoteConfig
 * request with the access token from the previous task, the carrier id and device type android,
 * and returns a task tied to the request callback. Type 1 restarts the VPN with a non-null
 * SessionConfig, marking the reason a_network. Type 2 binds to the notification service and hands
 * the new notification on to it. Any other type returns a task built from an error.
 */
package app.partner.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import com.anchorfree.sdk.SdkNotificationService;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.NotificationController;

import java.util.HashMap;
import java.util.Objects;

import tracking.RequestTracker;
import app.sdk.internal.NetworkReconnectHandler;
import app.sdk.internal.NotificationServiceBinder;
import app.sdk.internal.NotificationUpdateStep;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.VpnCallback2;
import app.vpn.errors.BindServiceException;

public final class RemoteConfigTask implements Continuation {
    public final int type;
    public final Object owner;

    public RemoteConfigTask(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object then(Task k) {
        switch (this.type) {
            case 0:
                PartnerApiClient partnerApiClient = (PartnerApiClient) this.owner;
                Objects.requireNonNull(partnerApiClient);
                HashMap hashMap = new HashMap();
                String str = (String) k.getResult();
                Objects.requireNonNull(str, (String) null);
                hashMap.put("access_token", str);
                hashMap.put("carrier_id", partnerApiClient.clientInfo.getCarrierId());
                hashMap.put("device_type", "android");
                TaskCompletionSource completer = new TaskCompletionSource<>();
                // The id from startRequest is handed to postRequest and also to ResultCallback,
                // together with the same store.
                String c = ((RequestTracker) partnerApiClient.store).startRequest();
                partnerApiClient.transport.postRequest(c, "/user/remoteConfig", hashMap, new PartnerApiClient.ResultCallback<>(partnerApiClient.store, c, completer, null));
                // This returns before the network call finishes. The task belongs to completer,
                // which was handed to ResultCallback.
                return completer.getTask();
            case 1:
                NetworkReconnectHandler reconnectHandler = (NetworkReconnectHandler) this.owner;
                Objects.requireNonNull(reconnectHandler);
                SessionConfig config = (SessionConfig) k.getResult();
                if (config != null) {
                    config.updateReason("a_network");
                    // VpnCallback2.EMPTY is passed, so no caller-supplied callback observes the
                    // restart.
                    reconnectHandler.controller.starter.restart(config, VpnCallback2.EMPTY);
                }
                return null;
            case 2:
                NotificationController notificationController = (NotificationController) this.owner;
                Objects.requireNonNull(notificationController);
                NotificationController.StateNotification notification = (NotificationController.StateNotification) k.getResult();
                notificationController.a.debug(null, "Got notification UI: %s", notification);
                NotificationServiceBinder binder = notificationController.e;
                Task serviceTask;
                bind: {
                    // The bind is attempted only when no completer exists. A completer left by an
                    // earlier call is reused, so later notifications wait on the same messenger
                    // task.
                    if (binder.completer == null) {
                        NotificationServiceBinder.LOG.debug(null, "bindService is null");
                        binder.completer = new TaskCompletionSource<>();
                        binder.connection = binder.new Connection();
                        Intent intent = new Intent(binder.context, SdkNotificationService.class);
                        if (!binder.context.bindService(intent, binder.connection, Context.BIND_AUTO_CREATE)) {
                            // Clearing completer makes the next notification try the bind again
                            // instead of reusing a failed attempt.
                            binder.completer = null;
                            NotificationServiceBinder.LOG.debug(null, "return task with error");
                            serviceTask = Task.forError(new BindServiceException());
                            break bind;
                        }
                    }
                    Task<Messenger> messengerTask = binder.completer.getTask();
                    NotificationServiceBinder.LOG.debug(null, "return service task %s result: %s error: %s",
                            messengerTask, messengerTask.getResult(), binder.completer.getTask().getError());
                    serviceTask = binder.completer.getTask();
                }
                // continueWith fires on any outcome, so NotificationUpdateStep runs whether the
                // bind succeeded or failed, and it receives the service task.
                serviceTask.continueWith(new NotificationUpdateStep(notificationController, notification));
                return null;
            default:
                Task previous = (Task) this.owner;
                // The error of the task this step follows is preferred. Only when that task is not
                // faulted is the owner task's error used instead.
                return k.isFaulted() ? Task.forError(k.getError()) : Task.forError(previous.getError());
        }
    }
}
