// Stand-in for the VPN SDK's cancel action of a completion source (a merged class; kind selects
// the body). Kind 1 cancels the source unless it has completed.
package completion;

import bolts.TaskCompletionSource;

public final class CompletionSourceAction implements Runnable {
    public final TaskCompletionSource source;
    public final int kind;

    public CompletionSourceAction(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetCancelled();
    }
}
