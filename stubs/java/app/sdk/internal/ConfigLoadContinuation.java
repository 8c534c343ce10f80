// Stand-in for the VPN SDK's step after the socket config load: hands the loaded config on.
package app.sdk.internal;

import app.network.SocketConfig;
import bolts.Continuation;
import bolts.Task;

public final class ConfigLoadContinuation implements Continuation<SocketConfig, Task<SocketConfig>> {
    public final ClientConfigSource config;

    public ConfigLoadContinuation(ClientConfigSource config) {
        this.config = config;
    }

    @Override
    public Task<SocketConfig> then(Task<SocketConfig> task) {
        return task;
    }
}
