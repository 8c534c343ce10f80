// Stand-in for the VPN SDK's request tracker: a request's id is the base URL it goes to; a failed
// request moves on to the client's next URL.
package tracking;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

import app.api.errors.ApiError;
import storage.Store;

public class RequestTracker implements Store {
    public final List<String> urls;
    public int index;

    public RequestTracker(ClientInfo clientInfo) {
        this.urls = clientInfo.getUrls();
    }

    public synchronized String startRequest() {
        return urls.get(index % urls.size());
    }

    public void finishRequest(String url) {
    }

    public synchronized void failRequest(String url, ApiError error) {
        if (url.equals(urls.get(index % urls.size()))) {
            index++;
        }
    }
}
