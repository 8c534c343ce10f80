/*
 * Continuation that starts a login request on a PartnerBackend once the preceding Bolts task
 * completes, ignoring that task's result. The auth method and extras Bundle go into a LoginCall,
 * and the outcome reaches the VpnCallback through CallbackContinuations on
 * service.callbackExecutor.
 */
package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.PartnerBackend;

import app.auth.AuthMethod;
import callbacks.VpnCallback;
import bolts.Continuation;
import bolts.Task;

public final class LoginTask implements Continuation {
   public final PartnerBackend service;
   public final AuthMethod params;
   /**
    * Passed unchanged to LoginCall together with params; nothing here reads or changes it.
    */
   public final Bundle extras;
   public final VpnCallback callback;

   public LoginTask(PartnerBackend service,
                    AuthMethod params, Bundle extras, VpnCallback callback) {
      this.service = service;
      this.params = params;
      this.extras = extras;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      PartnerBackend service = this.service;
      AuthMethod params = this.params;
      Bundle extras = this.extras;
      VpnCallback callback = this.callback;
      // Uses DefaultCallPolicy, not service.retryPolicy() as the other remote requests do.
      return service.calls.runPerUrl("login", new LoginCall(service, params, extras), service.clientInfoHolder.getClientInfo(), DefaultCallPolicy.INSTANCE).continueWith(CallbackContinuations.of(callback), service.callbackExecutor, null);
   }
}
