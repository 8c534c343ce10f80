/*
 * Holds final references to a logger controller, a Gson instance and a key-value store so the
 * three can be passed around together.
 */
package app.vpn;

import com.anchorfree.sdk.KeyValueStorage;

import com.google.gson.Gson;

public final class SdkComponents {
    public final LoggerController service;
    public final Gson apiClient;
    public final KeyValueStorage store;

    public SdkComponents(LoggerController service, Gson apiClient, KeyValueStorage store) {
        this.service = service;
        this.apiClient = apiClient;
        this.store = store;
    }
}
