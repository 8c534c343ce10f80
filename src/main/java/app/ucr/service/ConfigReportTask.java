/*
 * Runs after the client binds to the service and sends the client's configuration to it,
 * serialized to JSON with the client's Gson, together with the package name. When binding yields
 * no remote interface, the configuration is not sent and the continuation simply returns null.
 */
package app.ucr.service;

import bolts.Continuation;
import bolts.Task;
import android.os.RemoteException;

import ipc.UcrRemoteService;

import java.util.Objects;

public final class ConfigReportTask implements Continuation {
    public final String packageName;
    public final UcrClient client;
    public final UcrConfig config;

    public ConfigReportTask(UcrClient client, String str, UcrConfig config) {
        this.client = client;
        this.packageName = str;
        this.config = config;
    }

    @Override
    public final Object then(Task taskResult) throws RemoteException {
        UcrClient client = this.client;
        String str = this.packageName;
        UcrConfig config = this.config;
        Objects.requireNonNull(client);
        UcrRemoteService cVar = (UcrRemoteService) taskResult.getResult();
        if (cVar != null) {
            cVar.configure(str, client.json.toJson(config));
            return null;
        }
        return null;
    }
}
