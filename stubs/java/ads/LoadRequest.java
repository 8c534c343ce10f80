// Stand-in for the Google Mobile Ads SDK's ad request (renamed ads.LoadRequest), which no
// registry serves.
package ads;

import client.RequestParams;

public class LoadRequest {

    public final RequestParams params = new RequestParams();

    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
