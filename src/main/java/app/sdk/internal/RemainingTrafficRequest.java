package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.e_2;

import callbacks.VpnCallback;
import bolts.Continuation;
import bolts.Task;
import app.vpn.ClientInfoHolder;

/**
 * Ignores the previous result and issues the "remainingTraffic" remote call. The outcome goes to
 * the callback.
 */
public final class RemainingTrafficRequest implements Continuation {
   public final e_2 service;
   public final VpnCallback callback;

   public RemainingTrafficRequest(e_2 service, VpnCallback callback) {
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      e_2 service = this.service;
      VpnCallback callback = this.callback;
      // Uses service.j() as its call policy, unlike login.
      return service.d.b("remainingTraffic", new RemoteListHost(service), ((ClientInfoHolder) service.g).getClientInfo(), service.j()).continueWith(CallbackContinuations.of(callback), service.h, null);
   }
}
