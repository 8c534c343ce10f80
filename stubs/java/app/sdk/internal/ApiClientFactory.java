// Stand-in for the VPN SDK's factory of a credentials source's partner API client. The hub
// (PartnerBackend) keeps its own storage, device and version details, so only the client info is
// handed on, and the executor its callbacks run on.
package app.sdk.internal;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.PartnerBackend;

import java.util.concurrent.Executor;

public class ApiClientFactory {
    public static ApiClient create(Context context, ClientInfo clientInfo, String sdkVersion, String deviceId,
                                   ClientConfigSource storage, Executor executor) {
        return new ApiClient(new PartnerBackend(context, clientInfo, executor), executor);
    }
}
