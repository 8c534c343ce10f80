// Stand-in for the VPN SDK's transport settings under the name SwitchableTransport uses.
package settings;

import config.ClientConfig;

public class VpnSettings extends ClientConfig {
}
