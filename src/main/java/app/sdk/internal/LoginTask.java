package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.e_2;

import app.auth.AuthMethod;
import callbacks.VpnCallback;
import bolts.Continuation;
import bolts.Task;
import app.vpn.ClientInfoHolder;

/**
 * Ignores the previous result and issues the "login" remote call with the auth method and extras.
 * The outcome goes to the callback.
 */
public final class LoginTask implements Continuation {
   public final e_2 service;
   public final AuthMethod params;
   public final Bundle extras;
   public final VpnCallback callback;

   public LoginTask(e_2 service,
                    AuthMethod params, Bundle extras, VpnCallback callback) {
      this.service = service;
      this.params = params;
      this.extras = extras;
      this.callback = callback;
   }

   @Override
   public final Object then(Task result) {
      e_2 service = this.service;
      AuthMethod params = this.params;
      Bundle extras = this.extras;
      VpnCallback callback = this.callback;
      // Uses DefaultCallPolicy, not service.j() as the other remote requests do.
      return service.d.b("login", new RemoteOptAdCallbackAlt(service, params, extras), ((ClientInfoHolder) service.g).getClientInfo(), DefaultCallPolicy.INSTANCE).continueWith(CallbackContinuations.of(callback), service.h, null);
   }
}
