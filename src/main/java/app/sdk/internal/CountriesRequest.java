/*
 * Continuation that, when the preceding Bolts task finishes, starts a countries request on the
 * given PartnerBackend and routes its outcome to a VpnCallback. The previous task's result is
 * ignored, and only the three captured fields drive the request.
 */
package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.PartnerBackend;

import callbacks.VpnCallback;
import app.model.Protocol;
import bolts.Continuation;
import bolts.Task;

public final class CountriesRequest implements Continuation {
   public final PartnerBackend service;
   public final Protocol filter;
   public final VpnCallback callback;

   public CountriesRequest(PartnerBackend service, Protocol filter, VpnCallback callback) {
      this.service = service;
      this.filter = filter;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      PartnerBackend service = this.service;
      Protocol protocol = this.filter;
      VpnCallback callback = this.callback;
      // Client info is read when then runs, not at construction. The protocol filter travels
      // inside CountriesCall, and the outcome reaches the callback through
      // CallbackContinuations.of on service.callbackExecutor.
      return service.calls.runPerUrl("countries", new CountriesCall(service, protocol), service.clientInfoHolder.getClientInfo(), service.retryPolicy()).continueWith(CallbackContinuations.of(callback), service.callbackExecutor, null);
   }

}
