// Stand-in for the VPN SDK's request to fill a transport config template.
package app.resolver;

public class ResolveRequest {
    public final String template;

    public ResolveRequest(String template) {
        this.template = template;
    }
}
