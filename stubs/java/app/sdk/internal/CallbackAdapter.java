// Stand-in for the VPN SDK's task-to-callback adapter (a merged class; kind selects the body).
// Kind 1 tells a completion callback how the task ended.
package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;

import bolts.Continuation;
import bolts.Task;
import callbacks.VpnCallback2;

public final class CallbackAdapter implements Continuation {
    public final Object callback;
    public final int kind;

    public CallbackAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return CallbackContinuations.of((VpnCallback2) callback).then(task);
    }
}
