// Stand-in for the VPN SDK's callback action (a merged class; kind selects the body). Kind 1
// tells a transport callback that the transport is done connecting.
package steps;

import vpn.tasks.TransportCallback;

public final class CallbackAction implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TransportCallback) target).dispatchDone();
    }
}
