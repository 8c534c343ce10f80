/*
 * Reads the reconnect flag from settings.storage. It is true when the stored long is 1, including
 * when the key is absent because the default is 1. Any other value, such as 0, gives false.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;

import java.util.concurrent.Callable;

public final class ReconnectFlagLoader implements Callable {
   public final i0_2 settings;

   public ReconnectFlagLoader(i0_2 settings) {
      this.settings = settings;
   }

   @Override
   public final Object call() {
      return this.settings.storage.getLong("sdk:config:extra:reconnect", 1L) == 1L;
   }
}
