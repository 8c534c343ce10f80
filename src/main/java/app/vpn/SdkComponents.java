package app.vpn;

import com.anchorfree.sdk.r_2;

import json.JsonConverter;

/**
 * Immutable holder for the logger controller, converter and store passed together.
 */
public final class SdkComponents {
    public final LoggerController service;
    public final JsonConverter apiClient;
    public final r_2 store;

    public SdkComponents(LoggerController service, JsonConverter apiClient, r_2 store) {
        this.service = service;
        this.apiClient = apiClient;
        this.store = store;
    }
}
