/*
 * Extends TemplateResolver's substitution by also replacing every "%SERVER_IP%" in its result with
 * a value from the credentials: creds.h() when non-empty, otherwise b() of the first server.
 */
package app.sdk.internal;

import android.text.TextUtils;

import app.common.HssConfig;
import app.resolver.ResolveRequest;
import app.resolver.TemplateResolver;

import com.anchorfree.partner.api.response.Credentials;

public class ServerIpResolver extends TemplateResolver {
    public ServerIpResolver(HssConfig hssConfig, int index) {
        super(hssConfig, index);
    }

    @Override
    public String replaceServerIp(ResolveRequest request, Credentials creds) throws Exception {
        String result = super.replaceServerIp(request, creds);
        String serverIp;
        if (TextUtils.isEmpty(creds.h())) {
            // Only the first entry of creds.getServers() is used; a null or empty list leaves "".
            serverIp = creds.getServers() != null && creds.getServers().size() > 0 ? creds.getServers().get(0).b() : null;
            if (serverIp == null) {
                serverIp = "";
            }
        } else {
            serverIp = creds.h();
            if (serverIp == null) {
                serverIp = "";
            }
        }

        // Example: with an empty creds.h() and no servers, each "%SERVER_IP%" is replaced by "",
        // so the placeholder simply disappears.
        return result.replace("%SERVER_IP%", serverIp);
    }
}
