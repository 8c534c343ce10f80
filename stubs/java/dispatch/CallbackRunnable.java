// Stand-in for the VPN SDK's runnable that hands a value on to a callback; kind 1 hands it to the
// callback of an ExecutorStringCallback.
package dispatch;

import vpn.tasks.ExecutorStringCallback;

public class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public CallbackRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ExecutorStringCallback) target).callback.onValue((String) value);
        }
    }
}
