// Stand-in for the Google Mobile Ads SDK's client settings (renamed client.ClientSettings), which
// no registry serves.
package client;

import adcore.AdFlags;

public class ClientSettings {

    public static final ClientSettings CURRENT = new ClientSettings();

    public final AdFlags flags = new AdFlags();
}
