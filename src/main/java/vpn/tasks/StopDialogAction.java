/*
 * Continuation that launches the shadow activity in a new task with extra:stop set and logs that
 * the stop permission dialog was shown. It then returns the stored stopService flag, boxed, as the
 * step's result.
 */
package vpn.tasks;

import android.content.Context;
import android.content.Intent;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class StopDialogAction implements Continuation {
    public final h_2 vpnService;
    public final boolean stopService;

    public StopDialogAction(h_2 vpnService, boolean stopService) {
        this.vpnService = vpnService;
        this.stopService = stopService;
    }

    @Override
    public final Object then(Task taskResult) {
        h_2 vpnService = this.vpnService;
        boolean stopService = this.stopService;
        Context context = vpnService.contextHolder.appContext;
        TaskCompletionSource<Void> completer = StartVPNServiceShadowActivity.k;
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        context.startActivity(new Intent(context, StartVPNServiceShadowActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("extra:stop", true));
        vpnService.logger.debug(null, "Stop permission dialog");
        return Boolean.valueOf(stopService);
    }
}
