// Stand-in for the VPN SDK's continuation (a merged class; kind 4 here) that pairs the previous
// task's result with the value it was made with.
package internal;

import android.util.Pair;

import bolts.Continuation;
import bolts.Task;

public final class ResultContinuation implements Continuation {
    public final Object value;

    public ResultContinuation(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object then(Task task) {
        return Pair.create(task.getResult(), value);
    }
}
