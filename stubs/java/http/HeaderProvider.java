// Stand-in for the VPN SDK's request header provider.
package http;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class HeaderProvider {
    public final Context context;
    public final HeaderConfig config;

    public HeaderProvider(Context context, HeaderConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The headers of the partner API's requests for a carrier. */
    public Map<String, String> provide(String carrierId) {
        return Collections.singletonMap("X-Carrier-Id", carrierId);
    }
}
