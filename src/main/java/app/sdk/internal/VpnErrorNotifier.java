/*
 * Continuation that reports a VPN error when the preceding task's result is Boolean.TRUE. It takes
 * the error carried by errorEvent, wraps it in an ErrorReportCall for service.reporter and runs
 * that call on the executor service.f. The report is started but not awaited.
 */
package app.sdk.internal;

import com.anchorfree.sdk.VpnErrorEvent;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.sdk.TrackingReporter;

import java.util.Objects;
import java.util.concurrent.Executor;

import errors.VpnError;
import bolts.Continuation;
import bolts.Task;

public final class VpnErrorNotifier implements Continuation {
   public final e0_2 service;
   public final SessionStatus listener;
   public final VpnErrorEvent errorEvent;

   public VpnErrorNotifier(e0_2 service, SessionStatus listener, VpnErrorEvent errorEvent) {
      this.service = service;
      this.listener = listener;
      this.errorEvent = errorEvent;
   }

   @Override
   public final Object then(Task result) {
      e0_2 service = this.service;
      SessionStatus listener = this.listener;
      VpnErrorEvent errorEvent = this.errorEvent;
      Objects.requireNonNull(service);
      // This is an identity comparison with Boolean.TRUE, so a null or false result, including
      // that of a faulted task, skips the report; null is returned in both cases.
      if (result.getResult() == Boolean.TRUE) {
         TrackingReporter reporter = service.reporter;
         VpnError error = errorEvent.k.error;
         Executor executor = service.f;
         Objects.requireNonNull(reporter);
         Task.call(new ErrorReportCall(reporter, listener, error), executor);
      }

      return null;
   }
}
