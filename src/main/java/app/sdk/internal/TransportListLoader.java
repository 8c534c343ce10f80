/*
 * Loads the configured transport list. It reads a JSON string from settings.storage, or falls back
 * to the value that settings.c.b returns for a fixed key. It then parses that string with
 * settings.gson into a List, using the element type supplied by TransportListType.
 */
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TransportListLoader implements Callable {
   public final i0_2 settings;

   public TransportListLoader(i0_2 settings) {
      this.settings = settings;
   }

   @Override
   public final Object call() {
      Objects.requireNonNull(this.settings);
      Type listType = new TransportListType(this.settings).type;
      String json = this.settings.storage.getString("sdk:config:extra:transports", this.settings.c.b("com.anchorfree.sdk.transports"));
      return (List) this.settings.gson.fromJson(json, listType);
   }
}
