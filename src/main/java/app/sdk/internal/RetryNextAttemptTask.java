/*
 * Continuation that starts the next attempt of a remote call. It calls client.run again with the
 * same tag, token, call, retry limit and policy, and with the attempt number raised by one; for
 * example, attempt 2 becomes 3. The finished task passed to then is not inspected, and the task
 * that client.run returns is passed on.
 */
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;

import bolts.Continuation;
import bolts.Task;

public final class RetryNextAttemptTask implements Continuation {
   public final RemoteCallRunner client;
   public final String tag;
   public final String token;
   public final RemoteCallRunner.Call call;
   public final int attempt;
   public final int maxRetries;
   public final RemoteCallRunner.RetryPolicy policy;

   public RetryNextAttemptTask(RemoteCallRunner client, String tag, String token, RemoteCallRunner.Call call, int attempt, int maxRetries, RemoteCallRunner.RetryPolicy policy) {
      this.client = client;
      this.tag = tag;
      this.token = token;
      this.call = call;
      this.attempt = attempt;
      this.maxRetries = maxRetries;
      this.policy = policy;
   }

   @Override
   public final Object then(Task result) {
      return this.client.run(this.tag, this.token, this.call, this.attempt + 1, this.maxRetries, this.policy);
   }
}
