// Stand-in for the VPN SDK's user-side link to the VPN service: it binds AFVpnService, hands the
// bound control interface (vpnservice.RemoteVpnService) to the client tasks, and passes the service's state,
// error, traffic and message events to the listeners registered here, on the main thread.
package vpn.client.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.b_2;
import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.d_2;
import com.anchorfree.vpnsdk.vpnservice.e_2;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.callbacks.TrafficListener;
import app.vpn.errors.BindServiceException;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.VpnCallback;
import com.anchorfree.sdk.CallbackContinuations;
import f4.ParcelableListener;
import f4.StateListener;
import k4.MessageListener;
import logging.Logger;

public class RemoteStarter {
    public static final String SERVICE_CLASS = "com.anchorfree.vpnsdk.vpnservice.AFVpnService";

    public final Context context;
    public final Executor executor = Task.UI_THREAD_EXECUTOR;
    public final Logger logger = new Logger("RemoteVpn");
    public final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    public final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    public final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    public final List<ParcelableListener> parcelableListeners = new CopyOnWriteArrayList<>();

    public final e_2 remoteStateListener = new e_2.Stub() {
        @Override
        public void onStateChanged(VPNState state) {
            notifyState(state);
        }

        @Override
        public void onError(ExceptionContainer error) {
            new ErrorPostTask(RemoteStarter.this, error.error).run();
        }
    };
    public final c_2 remoteTrafficListener = new c_2.Stub() {
        @Override
        public void onTrafficUpdate(long tx, long rx) {
            executor.execute(new TrafficNotifyTask(RemoteStarter.this, tx, rx));
        }
    };
    public final b_2 remoteMessageListener = new b_2.Stub() {
        @Override
        public void onMessage(String message) {
            executor.execute(new MessageNotifyTask(RemoteStarter.this, message));
        }
    };
    public final d_2 remoteParcelableListener = new d_2.Stub() {
    };

    /** The bound control interface, or the bind in progress; null until the first use. */
    public Task<RemoteVpnService> service;

    public RemoteStarter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The VPN service's control interface, binding the service on first use. Once bound, this
     * starter's listeners are registered with it and get its current state.
     */
    public synchronized Task<RemoteVpnService> newTask() {
        if (service != null && !service.isFaulted()) {
            return service;
        }
        final TaskCompletionSource<RemoteVpnService> bound = new TaskCompletionSource<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                RemoteVpnService control = RemoteVpnService.Stub.asInterface(binder);
                if (control == null) {
                    bound.trySetError(new BindServiceException());
                    return;
                }
                try {
                    new ServiceSetupCallback(RemoteStarter.this).onResult(control);
                    bound.trySetResult(control);
                } catch (RemoteException e) {
                    bound.trySetError(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (RemoteStarter.this) {
                    service = null;
                }
                new ServiceStopCallback(RemoteStarter.this).onResult(bound.getTask().getResult());
            }
        };
        Intent intent = new Intent().setClassName(context, SERVICE_CLASS);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            bound.trySetError(new BindServiceException());
        }
        service = bound.getTask();
        return service;
    }

    public void notifyState(VPNState state) {
        executor.execute(new StateBroadcastTask(this, state));
    }

    /** Hands the service's current state (or the failure to get it) to the callback. */
    public void execute(VpnCallback callback) {
        newTask().continueWith(StateResultMapper.INSTANCE).continueWith(CallbackContinuations.of(callback), executor);
    }

    /** Ends watching the service's binder for the call that linked death to it. */
    public void unbind(IBinder binder, IBinder.DeathRecipient death) {
        binder.unlinkToDeath(death, 0);
    }
}
