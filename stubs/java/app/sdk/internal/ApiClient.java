// Stand-in for the VPN SDK's partner API client of a credentials source: the partner API client
// hub (e_2) it calls and the executor its own steps run on.
package app.sdk.internal;

import com.anchorfree.sdk.e_2;

import java.util.concurrent.Executor;

public class ApiClient {
    public final e_2 backend;
    public final Executor executor;

    public ApiClient(e_2 backend, Executor executor) {
        this.backend = backend;
        this.executor = executor;
    }
}
