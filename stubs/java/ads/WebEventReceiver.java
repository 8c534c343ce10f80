// Stand-in for the Google Mobile Ads SDK's web view event receiver (renamed ads.WebEventReceiver):
// it keeps the last event it was sent.
package ads;

import org.json.JSONObject;

public class WebEventReceiver implements EventReceiver {
    public String name;
    public JSONObject data;

    @Override
    public void sendEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }
}
