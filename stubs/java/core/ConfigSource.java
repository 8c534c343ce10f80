// Stand-in for the Blst library's config source: the raw resource that holds the config template.
package core;

import com.anchorfree.sdk.KeyValueStorage;

public class ConfigSource {
    public final int resource;

    public ConfigSource(KeyValueStorage prefs, int resource) {
        this.resource = resource;
    }
}
