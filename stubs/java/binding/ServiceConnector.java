// Stand-in for the VPN SDK's connector to its tracker service: binder.bind binds the host service
// (com.anchorfree.ucr.UCRService) and gives its interface, or null when the bind gives no binder.
// Once bound, later binds reuse the connection.
package binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.anchorfree.ucr.UCRService;

import bolts.Task;
import bolts.TaskCompletionSource;
import ipc.UcrRemoteService;

public class ServiceConnector {
    public final Context context;
    public final Binder binder = new Binder();

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public static class Binder {
        private UcrRemoteService service;

        public synchronized Task<UcrRemoteService> bind(Context context) {
            if (service != null) {
                return Task.forResult(service);
            }
            TaskCompletionSource<UcrRemoteService> bound = new TaskCompletionSource<>();
            context.bindService(new Intent(context, UCRService.class), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    UcrRemoteService remote = UcrRemoteService.Stub.asInterface(binder);
                    synchronized (Binder.this) {
                        service = remote;
                    }
                    bound.trySetResult(remote);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (Binder.this) {
                        service = null;
                    }
                }
            }, Context.BIND_AUTO_CREATE);
            return bound.getTask();
        }
    }
}
