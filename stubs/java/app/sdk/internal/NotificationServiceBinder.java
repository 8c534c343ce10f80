// Stand-in for the VPN SDK's link to its notification service (island, no UI job reaches it):
// binding it gives the service's Messenger.
package app.sdk.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import bolts.TaskCompletionSource;
import logging.Logger;

public class NotificationServiceBinder {
    public static final Logger LOG = new Logger("NotificationServiceBinder");

    public final Context context;
    public TaskCompletionSource<Messenger> completer;
    public Connection connection;

    public NotificationServiceBinder(Context context) {
        this.context = context;
    }

    public class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            completer.trySetResult(new Messenger(service));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            completer = null;
        }
    }
}
