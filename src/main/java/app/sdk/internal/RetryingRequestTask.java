/*
 * Continuation that inspects the outcome of one remote-call attempt and decides how the chain
 * continues. A successful task is rewrapped as a completed Task with the same result. A faulted
 * task is logged and handed to the retry policy, and the policy's decision continues in
 * RetryDecision together with everything needed to run another attempt. then returns a Task in
 * every branch.
 */
package app.sdk.internal;

import com.anchorfree.sdk.RemoteCallRunner;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import bolts.Continuation;
import bolts.Task;
import app.text.StringConcat;

public final class RetryingRequestTask implements Continuation {
   public final RemoteCallRunner client;
   public final String tag;
   public final RemoteCallRunner.RetryPolicy policy;
   public final int maxRetries;
   public final int attempt;
   public final String sessionId;
   public final String token;
   public final RemoteCallRunner.Call call;

   /**
    * attempt and sessionId are not used here; they are only passed on to RetryDecision.
    */
   public RetryingRequestTask(RemoteCallRunner client, String tag, RemoteCallRunner.RetryPolicy policy, int maxRetries, int attempt, String sessionId,
         String token, RemoteCallRunner.Call call) {
      this.client = client;
      this.tag = tag;
      this.policy = policy;
      this.maxRetries = maxRetries;
      this.attempt = attempt;
      this.sessionId = sessionId;
      this.token = token;
      this.call = call;
   }

   @Override
   public final Object then(Task result) {
      RemoteCallRunner client = this.client;
      String tag = this.tag;
      RemoteCallRunner.RetryPolicy policy = this.policy;
      int maxRetries = this.maxRetries;
      int attempt = this.attempt;
      String sessionId = this.sessionId;
      String token = this.token;
      RemoteCallRunner.Call call = this.call;
      // Fails with a NullPointerException before any logging if no runner was supplied.
      Objects.requireNonNull(client);
      // The error is read once, before branching. It is null for a successful or cancelled task,
      // and it is the value that both the policy and RetryDecision receive.
      Exception error = result.getError();
      if (result.isFaulted() || result.isCancelled()) {
         if (result.isFaulted()) {
            RemoteCallRunner.LOGGER.error(result.getError());
         } else if (result.isCancelled()) {
            RemoteCallRunner.LOGGER.debug(null, StringConcat.concat(tag, " cancelled"));
         }

         // Cancellation stops retrying with a new CancellationException. A fault asks the policy
         // with maxRetries and the error, then continues on client.executor.
         return result.isCancelled() ? Task.forError(new CancellationException()) : policy.shouldRetry(maxRetries, error).continueWithTask(new RetryDecision(client, tag, maxRetries, attempt, error, sessionId, token, call, policy, result), client.executor, null);
      } else {
         // On success the result is rewrapped in a new completed Task instead of returning the
         // input task itself.
         RemoteCallRunner.LOGGER.debug(null, "%s returning result", tag);
         return Task.forResult(result.getResult());
      }
   }
}
