// Stand-in for the VPN SDK's retry decision after a failed attempt: when the call policy says
// yes and attempts are left, the next attempt runs (RetryNextAttemptTask); else the failure stays.
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;

import bolts.Continuation;
import bolts.Task;

public final class RetryDecision implements Continuation {
    public final RemoteCallRunner client;
    public final String tag;
    public final int maxRetries;
    public final int attempt;
    public final Exception error;
    public final String sessionId;
    public final String token;
    public final RemoteCallRunner.Call call;
    public final RemoteCallRunner.RetryPolicy policy;
    public final Task result;

    public RetryDecision(RemoteCallRunner client, String tag, int maxRetries, int attempt, Exception error, String sessionId,
            String token, RemoteCallRunner.Call call, RemoteCallRunner.RetryPolicy policy, Task result) {
        this.client = client;
        this.tag = tag;
        this.maxRetries = maxRetries;
        this.attempt = attempt;
        this.error = error;
        this.sessionId = sessionId;
        this.token = token;
        this.call = call;
        this.policy = policy;
        this.result = result;
    }

    @Override
    public Object then(Task retry) {
        if (retry.getResult() == Boolean.TRUE && attempt + 1 < maxRetries) {
            return Task.forResult(null).continueWithTask(new RetryNextAttemptTask(client, tag, token, call, attempt, maxRetries, policy), client.executor);
        }
        return result;
    }
}
