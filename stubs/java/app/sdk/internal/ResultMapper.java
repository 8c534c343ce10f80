// Stand-in for the VPN SDK's task-to-callback mapper (a merged class; kind selects the body).
// Kind 1 tells a completion callback that the task failed or was cancelled; a success is told
// elsewhere.
package app.sdk.internal;

import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback2;
import errors.VpnError;

public final class ResultMapper implements Continuation {
    public final Object callback;
    public final int kind;

    public ResultMapper(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        VpnCallback2 callback = (VpnCallback2) this.callback;
        if (task.isFaulted()) {
            callback.onError(VpnError.cast(task.getError()));
        } else if (task.isCancelled()) {
            callback.onError(VpnError.vpnConnectCanceled());
        }
        return null;
    }
}
