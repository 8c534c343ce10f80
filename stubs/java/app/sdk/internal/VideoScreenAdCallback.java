// Stand-in for the VPN SDK's retry decision after a failed attempt: when the call policy says
// yes and attempts are left, the next attempt runs (RetryNextAttemptTask); else the failure stays.
package app.sdk.internal;

import com.anchorfree.sdk.b0;

import bolts.Continuation;
import bolts.Task;

public final class VideoScreenAdCallback implements Continuation {
    public final b0 client;
    public final String tag;
    public final int maxRetries;
    public final int attempt;
    public final Exception error;
    public final String sessionId;
    public final String token;
    public final b0.c_2 errorHandler;
    public final b0.b_2 policy;
    public final Task result;

    public VideoScreenAdCallback(b0 client, String tag, int maxRetries, int attempt, Exception error, String sessionId,
            String token, b0.c_2 errorHandler, b0.b_2 policy, Task result) {
        this.client = client;
        this.tag = tag;
        this.maxRetries = maxRetries;
        this.attempt = attempt;
        this.error = error;
        this.sessionId = sessionId;
        this.token = token;
        this.errorHandler = errorHandler;
        this.policy = policy;
        this.result = result;
    }

    @Override
    public Object then(Task retry) {
        if (retry.getResult() == Boolean.TRUE && attempt + 1 < maxRetries) {
            return Task.forResult(null).continueWithTask(new RetryNextAttemptTask(client, tag, token, errorHandler, attempt, maxRetries, policy), client.a);
        }
        return result;
    }
}
