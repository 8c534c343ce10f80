/*
 * Client-side entry point that binds to the service and sends it requests. Each request binds
 * through the connector again and runs its continuation on the client's single background thread.
 * As a result, the configuration sent at construction and later requests are handled one at a
 * time.
 */
package app.ucr.service;

import android.content.Context;
import android.os.Bundle;

import binding.ServiceConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UcrClient {

    public final com.google.gson.Gson json;
    public final ServiceConnector connector;
    public final String packageName;
    /**
     * One thread per client, so its continuations never run concurrently.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public UcrClient(Context context, String packageName, UcrConfig config) {
        context = context.getApplicationContext();
        this.packageName = packageName;
        this.json = new com.google.gson.Gson();
        this.connector = new ServiceConnector(context);
        this.connector.binder.bind(context)
                .continueWith(new ConfigReportTask(this, packageName, config), this.executor, null);
    }

    public void sendRequest(String token, Bundle extras, String sessionId, ResultCallback callback) {
        ServiceConnector cVar = this.connector;
        cVar.binder.bind(cVar.context).continueWith(new ConnectTask(this, token, extras, sessionId, callback), this.executor, null);
    }

    public static Map<String, UcrClient> clients = new HashMap<>();

    public interface ResultCallback {
        void onResult(Bundle bundle);
    }
}
