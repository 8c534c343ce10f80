// Stand-in for the VPN SDK's remote call runner: runs a partner API call on its executor and,
// while the call policy allows, retries it up to max attempts (RetryingRequestTask).
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

import java.util.concurrent.Executor;

import app.sdk.internal.RetryingRequestTask;
import bolts.Task;
import logging.Logger;

public class b0 {
    public static final Logger d = new Logger("RemoteCall");

    public final Executor a;

    public b0(Executor executor) {
        this.a = executor;
    }

    public <T> Task<T> a(String tag, String token, c_2<T> call, int attempt, int max, b_2 policy) {
        d.debug(null, "%s attempt %d of %d", tag, attempt, max);
        return call.a(attempt).continueWithTask(new RetryingRequestTask(this, tag, policy, max, attempt, null, token, call), a);
    }

    /** One attempt per URL of the client. */
    public <T> Task<T> b(String tag, c_2<T> call, ClientInfo clientInfo, b_2 policy) {
        return a(tag, null, call, 0, clientInfo.getUrls().size(), policy);
    }

    public interface c_2<T> {
        Task<T> a(int attempt);
    }

    public interface b_2 {
        Task<Boolean> a(int max, Exception error);
    }
}
