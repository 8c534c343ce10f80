/*
 * Loads the stored notification settings as a NotificationConfig, run as a Callable. It
 * Base64-decodes a string from settings.storage, unmarshals the bytes into a Parcel and reads a
 * current NotificationConfig. If that read throws, it reads the same bytes as the older
 * NotificationConfig class and copies that object's fields into a new builder. When neither path
 * yields a config, it returns the build of an untouched builder.
 */
package app.sdk.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Base64;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class NotificationConfigLoader implements Callable {
   public final i0_2 settings;

   public NotificationConfigLoader(i0_2 settings) {
      this.settings = settings;
   }

   @Override
   public final Object call() {
      // Flag 0 is Base64.DEFAULT, and a missing key falls back to the empty default string.
      // Base64.decode throws IllegalArgumentException on malformed input, and this call sits
      // outside the try, so that exception reaches the caller.
      byte[] bytes = Base64.decode(this.settings.storage.getString("sdk:config:extra:notification", ""), 0);

      NotificationConfig config;
      try {
         // The parcel is recycled in finally, so it goes back to the pool even when unmarshalling
         // or reading fails.
         Parcel parcel = Parcel.obtain();
         try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data; resetting it to 0 makes
            // readParcelable start at the first byte.
            parcel.setDataPosition(0);
            config = (NotificationConfig) parcel.readParcelable(NotificationConfig.class.getClassLoader());
         } finally {
            parcel.recycle();
         }
         // A null read that throws nothing skips the legacy path and falls through to the default
         // config at the end.
         if (config != null) {
            return config;
         }
      } catch (Throwable e) {
         // The stored data may still be in the legacy hydrasdk format; convert it
         com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig legacy;
         // Any failure while decoding the older format is swallowed and treated as no legacy
         // config.
         try {
            Parcel parcel = Parcel.obtain();
            try {
               parcel.unmarshall(bytes, 0, bytes.length);
               parcel.setDataPosition(0);
               legacy = (com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig) parcel.readParcelable(
                       com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig.class.getClassLoader());
            } finally {
               parcel.recycle();
            }
         } catch (Throwable legacyError) {
            legacy = null;
         }

         if (legacy != null) {
            // Each optional value is copied only when it is non-null, so the builder keeps its own
            // defaults for the rest. Each state entry passes its k and l values to the matching
            // in* method.
            NotificationConfig.Builder builder = NotificationConfig.newBuilder().channelId(legacy.o);
            if (legacy.n) {
               builder.disabled();
            }

            Bitmap icon = legacy.m;
            if (icon != null) {
               builder.icon(icon);
            }

            String clickAction = legacy.v;
            if (clickAction != null) {
               builder.clickAction(clickAction);
            }

            com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig.StateNotification state = legacy.p;
            if (state != null) {
               builder.inIdle(state.k, state.l);
            }

            state = legacy.r;
            if (state != null) {
               builder.inPause(state.k, state.l);
            }

            state = legacy.q;
            if (state != null) {
               builder.inCnl(state.k, state.l);
            }

            state = legacy.t;
            if (state != null) {
               builder.inConnecting(state.k, state.l);
            }

            state = legacy.s;
            if (state != null) {
               builder.inConnected(state.k, state.l);
            }

            // Unlike the fields above, smallIconId is copied without a null check.
            builder.smallIconId(legacy.u);
            return builder.build();
         }
      }

      // Reached when the current-format read returned null, or when both formats failed to decode.
      config = NotificationConfig.newBuilder().build();
      return config;
   }
}
