/*
 * Fetches the system ConnectivityManager on the first request and caches it; the synchronized
 * getter stops concurrent first calls from racing on the field.
 */
package app.vpn;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityManagerProvider {

  public final Context context;
  public ConnectivityManager connectivityManager;

  public ConnectivityManagerProvider(Context context) {
    this.context = context;
  }

  public synchronized ConnectivityManager getConnectivityManager() {
    if (connectivityManager == null) {
      connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    return connectivityManager;
  }
}
