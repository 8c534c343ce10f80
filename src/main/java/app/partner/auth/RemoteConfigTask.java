package app.partner.auth;

import android.content.Intent;
import android.os.Messenger;

import com.anchorfree.sdk.SdkNotificationService;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.l0_2;

import java.util.HashMap;
import java.util.Objects;

import app.api.urls.UrlStore;
import app.sdk.internal.NetworkReconnectHandler;
import app.sdk.internal.NotificationServiceBinder;
import app.sdk.internal.NotificationUpdateStep;
import app.tasks.Completer;
import app.tasks.Step;
import app.tasks.TaskResult;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.errors.BindServiceException;

/**
 * The type field picks the behaviour: 0 fetches remote config, 1 restarts the session after a
 * network change, 2 pushes notification UI to the bound service, and any other value returns a
 * failed task.
 */
public final class RemoteConfigTask implements Step {
    public final int type;
    public final Object owner;

    public RemoteConfigTask(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final Object continueWith(TaskResult k) {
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
                Completer completer = new Completer<>();
                // The current URL is read once and passed both to send and to ResultCallback, so
                // the response is tied to the URL that was actually requested.
                String c = ((UrlStore) partnerApiClient.store).current();
                partnerApiClient.transport.send(c, "/user/remoteConfig", hashMap, new PartnerApiClient.ResultCallback<>(partnerApiClient.store, c, completer, null));
                // Returns the completer's task right away instead of waiting for the response.
                return completer.task;
            case 1:
                NetworkReconnectHandler reconnectHandler = (NetworkReconnectHandler) this.owner;
                Objects.requireNonNull(reconnectHandler);
                SessionConfig config = (SessionConfig) k.getResult();
                // A null config means there is nothing to restart. The "a_network" reason is set
                // before restart so it is carried into the restart.
                if (config != null) {
                    config.updateReason("a_network");
                    reconnectHandler.controller.starter.restart(config, CompletableCallback.INSTANCE);
                }
                return null;
            case 2:
                l0_2 notificationController = (l0_2) this.owner;
                Objects.requireNonNull(notificationController);
                l0_2.a_2 notification = (l0_2.a_2) k.getResult();
                notificationController.a.debug(null, "Got notification UI: %s", notification);
                NotificationServiceBinder binder = notificationController.e;
                TaskResult serviceTask;
                bind: {
                    // Binding happens only once. Later calls reuse the existing completer's task,
                    // even while it is still pending.
                    if (binder.completer == null) {
                        NotificationServiceBinder.LOG.debug(null, "bindService is null");
                        binder.completer = new Completer<>();
                        binder.connection = binder.new Connection();
                        Intent intent = new Intent(binder.context, SdkNotificationService.class);
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (!binder.context.bindService(intent, binder.connection, 1)) {
                            // If bindService returns false, the completer is reset so the next
                            // call retries the bind, and this call gets a BindServiceException
                            // task.
                            binder.completer = null;
                            NotificationServiceBinder.LOG.debug(null, "return task with error");
                            serviceTask = TaskResult.forError(new BindServiceException());
                            break bind;
                        }
                    }
                    TaskResult<Messenger> messengerTask = binder.completer.task;
                    NotificationServiceBinder.LOG.debug(null, "return service task %s result: %s error: %s",
                            messengerTask, messengerTask.getResult(), binder.completer.task.getError());
                    serviceTask = binder.completer.task;
                }
                // NotificationUpdateStep runs whether the service task succeeded or failed, so it
                // also receives failed tasks.
                serviceTask.then(new NotificationUpdateStep(notificationController, notification), TaskResult.CONTINUATION_EXECUTOR, null);
                return null;
            default:
                TaskResult previous = (TaskResult) this.owner;
                // The result is always a failed task. The current task's error is used if it
                // faulted; otherwise the error from previous is used.
                return k.isFaulted() ? TaskResult.forError(k.getError()) : TaskResult.forError(previous.getError());
        }
    }
}
