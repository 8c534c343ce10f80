/*
 * Holds a client configuration: settings to merge into the service's global settings, specs for
 * the event listeners and upload transports to instantiate, and transport URLs looked up by
 * transport key. It is built from a profile and sent to the service as Gson JSON.
 */
package app.ucr.service;

import com.anchorfree.toolkit.clz.ClassSpec;

import events.EventListener;
import app.sdk.internal.FireshieldProfile;
import transport.Transport;

import java.util.List;
import java.util.Map;

public class UcrConfig {
    public UcrConfig(FireshieldProfile profile) {
        this.settings = (Map) profile.config;
        this.listenerSpecs = profile.rules;
        this.transportUrls = (Map) profile.name;
        this.transportSpecs = profile.exceptions;
    }

    public final Map<String, String> settings;
    public final List<ClassSpec<? extends EventListener>> listenerSpecs;
    public final Map<String, String> transportUrls;
    public final List<ClassSpec<? extends Transport>> transportSpecs;
}
