package app.sdk.internal;

import com.anchorfree.sdk.b0;

import bolts.Continuation;
import bolts.Task;

/**
 * Starts the next attempt whatever the previous result was. Tag, token, handler, limit and policy
 * stay the same.
 */
public final class RetryNextAttemptTask implements Continuation {
   public final b0 client;
   public final String tag;
   public final String token;
   public final b0.c_2 errorHandler;
   public final int attempt;
   public final int maxRetries;
   public final b0.b_2 policy;

   public RetryNextAttemptTask(b0 client, String tag, String token, b0.c_2 errorHandler, int attempt, int maxRetries, b0.b_2 policy) {
      this.client = client;
      this.tag = tag;
      this.token = token;
      this.errorHandler = errorHandler;
      this.attempt = attempt;
      this.maxRetries = maxRetries;
      this.policy = policy;
   }

   @Override
   public final Object then(Task result) {
      // The attempt number is one higher each time; for example, attempt 2 calls with 3.
      return this.client.a(this.tag, this.token, this.errorHandler, this.attempt + 1, this.maxRetries, this.policy);
   }
}
