// Stand-in for the VPN SDK's partner API client of a credentials source: the partner API client
// hub (PartnerBackend) it calls and the executor its own steps run on.
package app.sdk.internal;

import com.anchorfree.sdk.PartnerBackend;

import java.util.concurrent.Executor;

public class ApiClient {
    public final PartnerBackend backend;
    public final Executor executor;

    public ApiClient(PartnerBackend backend, Executor executor) {
        this.backend = backend;
        this.executor = executor;
    }
}
