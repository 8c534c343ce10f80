// Stand-in for the Google Mobile Ads SDK's event receiver (renamed ads.EventReceiver).
package ads;

import org.json.JSONObject;

public interface EventReceiver {
    void sendEvent(String name, JSONObject data);
}
