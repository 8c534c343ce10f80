/*
 * Continuation that, once the preceding Bolts task completes, runs a remaining-traffic request
 * against the PartnerBackend and passes the outcome to the VpnCallback. The incoming task's result
 * is not used. Client info is fetched when then runs, and the callback runs on
 * service.callbackExecutor.
 */
package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.PartnerBackend;

import callbacks.VpnCallback;
import bolts.Continuation;
import bolts.Task;

public final class RemainingTrafficRequest implements Continuation {
   public final PartnerBackend service;
   public final VpnCallback callback;

   public RemainingTrafficRequest(PartnerBackend service, VpnCallback callback) {
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      PartnerBackend service = this.service;
      VpnCallback callback = this.callback;
      // Uses service.retryPolicy() as its call policy, unlike login.
      return service.calls.runPerUrl("remainingTraffic", new RemainingTrafficCall(service), service.clientInfoHolder.getClientInfo(), service.retryPolicy()).continueWith(CallbackContinuations.of(callback), service.callbackExecutor, null);
   }
}
