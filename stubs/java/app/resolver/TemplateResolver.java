// Stand-in for the VPN SDK's transport config template resolver. The hydra template has no
// placeholder but %SERVER_IP% (filled by ServerIpResolver), so the base pass gives it unchanged.
package app.resolver;

import com.anchorfree.partner.api.response.Credentials;

import app.common.HssConfig;

public class TemplateResolver {
    public TemplateResolver(HssConfig hssConfig, int index) {
    }

    public String replaceServerIp(ResolveRequest request, Credentials creds) throws Exception {
        return request.template;
    }
}
