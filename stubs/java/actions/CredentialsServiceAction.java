// Stand-in for the VPN SDK's cancel action of the credentials service (a merged class; kind
// selects the body). Kind 1 has nothing to do: the cancelled token already ends the credentials
// tasks it was given.
package actions;

public final class CredentialsServiceAction implements Runnable {
    public final Object owner;
    public final int kind;

    public CredentialsServiceAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
