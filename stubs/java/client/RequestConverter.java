// Stand-in for the Google Mobile Ads SDK's request converter (renamed client.RequestConverter),
// which no registry serves.
package client;

import android.content.Context;

public class RequestConverter {

    public static final RequestConverter SHARED = new RequestConverter();

    public Object convert(Context context, RequestParams params) {
        return params;
    }
}
