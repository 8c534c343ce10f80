// Stand-in for the Blst library's config provider: the template is its source's raw resource.
package core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import config.ConfigProvider;
import logging.Logger;

public class ConfigProviderImpl implements ConfigProvider {
    public final Context context;
    public final ConfigSource source;

    public ConfigProviderImpl(Context context, ConfigSource source, ConfigMapper mapper, Logger logger) {
        this.context = context;
        this.source = source;
    }

    @Override
    public String getTemplate() {
        try (InputStream in = context.getResources().openRawResource(source.resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
