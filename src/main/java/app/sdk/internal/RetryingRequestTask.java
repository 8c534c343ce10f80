package app.sdk.internal;

import com.anchorfree.sdk.b0;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import bolts.Continuation;
import bolts.Task;
import app.text.StringConcat;

/**
 * Runs after one request attempt. A success passes through; a failure or cancellation is logged.
 */
public final class RetryingRequestTask implements Continuation {
   public final b0 client;
   public final String tag;
   public final b0.b_2 policy;
   public final int maxRetries;
   public final int attempt;
   public final String sessionId;
   public final String token;
   public final b0.c_2 errorHandler;

   public RetryingRequestTask(b0 client, String tag, b0.b_2 policy, int maxRetries, int attempt, String sessionId,
         String token, b0.c_2 errorHandler) {
      this.client = client;
      this.tag = tag;
      this.policy = policy;
      this.maxRetries = maxRetries;
      this.attempt = attempt;
      this.sessionId = sessionId;
      this.token = token;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object then(Task result) {
      b0 client = this.client;
      String tag = this.tag;
      b0.b_2 policy = this.policy;
      int maxRetries = this.maxRetries;
      int attempt = this.attempt;
      String sessionId = this.sessionId;
      String token = this.token;
      b0.c_2 errorHandler = this.errorHandler;
      Objects.requireNonNull(client);
      // Read before branching so that a retry continuation receives this attempt's error.
      Exception error = result.getError();
      if (result.isFaulted() || result.isCancelled()) {
         if (result.isFaulted()) {
            b0.d.error(result.getError());
         } else if (result.isCancelled()) {
            b0.d.debug(null, StringConcat.concat(tag, " cancelled"));
         }

         // Cancellation stops retrying with a new CancellationException. A fault asks the policy
         // with maxRetries and the error, then continues on client.a.
         return result.isCancelled() ? Task.forError(new CancellationException()) : policy.a(maxRetries, error).continueWithTask(new VideoScreenAdCallback(client, tag, maxRetries, attempt, error, sessionId, token, errorHandler, policy, result), client.a, null);
      } else {
         b0.d.debug(null, "%s returning result", tag);
         // The value is rewrapped in a new completed task, so the caller never sees the original
         // task.
         return Task.forResult(result.getResult());
      }
   }
}
