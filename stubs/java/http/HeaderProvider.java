// Stand-in for the VPN SDK's request header provider.
package http;

import android.content.Context;

public class HeaderProvider {
    public final Context context;
    public final HeaderConfig config;

    public HeaderProvider(Context context, HeaderConfig config) {
        this.context = context;
        this.config = config;
    }
}
