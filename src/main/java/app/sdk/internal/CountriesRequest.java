package app.sdk.internal;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.e_2;

import callbacks.VpnCallback;
import app.model.Protocol;
import bolts.Continuation;
import bolts.Task;
import app.vpn.ClientInfoHolder;

/**
 * Ignores the previous result and requests "countries" for the given protocol. The outcome goes to
 * the callback.
 */
public final class CountriesRequest implements Continuation {
   public final e_2 service;
   public final Protocol filter;
   public final VpnCallback callback;

   public CountriesRequest(e_2 service, Protocol filter, VpnCallback callback) {
      this.service = service;
      this.filter = filter;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      e_2 service = this.service;
      Protocol protocol = this.filter;
      VpnCallback callback = this.callback;
      return service.d.b("countries", new RemoteOptAdCallback(service, protocol), ((ClientInfoHolder) service.g).getClientInfo(), service.j()).continueWith(CallbackContinuations.of(callback), service.h, null);
   }

}
