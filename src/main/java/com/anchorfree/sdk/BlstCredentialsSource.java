/*
 * Supplies a credentials source that behaves like HydraCredentialsSource except for where its
 * configuration comes from: the constructor passes its five arguments straight through, and
 * createConfigProvider builds the provider from a raw template resource instead.
 */
package com.anchorfree.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.vs.screencast.tvcasting.R;

import config.ConfigProvider;
import core.ConfigMapper;
import core.ConfigProviderImpl;
import core.ConfigSource;
import app.sdk.internal.ApiClient;
import logging.Logger;
import registry.DependencyRegistry;

@Keep
public class BlstCredentialsSource extends HydraCredentialsSource {

    public BlstCredentialsSource(Context context,
                                 Bundle extras,
                                 ApiClient sdkConfig,
                                 x_2 eventListener,
                                 i0_2 errorHandler) {
        super(context, extras, sdkConfig, eventListener, errorHandler);
    }

    @Override
    public ConfigProvider createConfigProvider(Context context) {
        // KeyValueStorage and Logger are resolved from the DependencyRegistry on every call with
        // no lookup parameters, so whatever is bound there at that moment is used.
        return new ConfigProviderImpl(context, new ConfigSource(
                DependencyRegistry.getInstance().resolve(KeyValueStorage.class, null),
                R.raw.unified_sdk_blst_config_template),
                new ConfigMapper(),
                DependencyRegistry.getInstance().resolve(Logger.class, null));
    }

}
