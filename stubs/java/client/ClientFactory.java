// Stand-in for the VPN SDK's factory of partner API clients.
package client;

import android.content.Context;

import com.anchorfree.partner.api.ClientInfo;

public interface ClientFactory {
    ApiClient createClient(Context context, ClientInfo clientInfo);
}
