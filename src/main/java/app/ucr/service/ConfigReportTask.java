package app.ucr.service;

import android.os.RemoteException;

import ipc.UcrRemoteService;

import java.util.Objects;

/**
 * Sends the client's config to the service as JSON once the bind task completes.
 */
public final class ConfigReportTask implements b3.i_2 {
    public final String packageName;
    public final UcrClient client;
    public final UcrConfig config;

    public ConfigReportTask(UcrClient client, String str, UcrConfig config) {
        this.client = client;
        this.packageName = str;
        this.config = config;
    }

    @Override
    public final Object a(b3.k_2 taskResult) throws RemoteException {
        UcrClient client = this.client;
        String str = this.packageName;
        UcrConfig config = this.config;
        Objects.requireNonNull(client);
        UcrRemoteService cVar = (UcrRemoteService) taskResult.l();
        // With a null result the config is not sent.
        if (cVar != null) {
            cVar.configure(str, client.json.i(config));
            return null;
        }
        return null;
    }
}
