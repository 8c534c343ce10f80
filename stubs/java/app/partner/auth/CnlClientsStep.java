// Stand-in for the VPN SDK's CNL step (kind 1, no UI job reaches it): hands the earlier task on.
package app.partner.auth;

import bolts.Continuation;
import bolts.Task;

public final class CnlClientsStep implements Continuation {
    public final Object owner;
    public final Task previous;
    public final int kind;

    public CnlClientsStep(Object owner, Task previous, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return previous.getResult();
    }
}
