// Stand-in for the VPN SDK's remote call runner: runs a partner API call on its executor and,
// while the call policy allows, retries it up to max attempts (RetryingRequestTask).
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import app.sdk.internal.RetryingRequestTask;
import bolts.Task;
import logging.Logger;

public class RemoteCallRunner {
    public static final Logger LOGGER = new Logger("RemoteCall");

    public final Executor executor;

    public RemoteCallRunner(Executor executor) {
        this.executor = executor;
    }

    public <T> Task<T> run(String tag, String token, Call<T> call, int attempt, int max, RetryPolicy policy) {
        LOGGER.debug(null, "%s attempt %d of %d", tag, attempt, max);
        return call.attempt(attempt).continueWithTask(new RetryingRequestTask(this, tag, policy, max, attempt, null, token, call), executor);
    }

    /** One attempt per URL of the client. */
    public <T> Task<T> runPerUrl(String tag, Call<T> call, ClientInfo clientInfo, RetryPolicy policy) {
        return run(tag, null, call, 0, clientInfo.getUrls().size(), policy);
    }

    public interface Call<T> {
        Task<T> attempt(int attempt);
    }

    public interface RetryPolicy {
        Task<Boolean> shouldRetry(int max, Exception error);
    }
}
