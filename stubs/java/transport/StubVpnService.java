// Stand-in for the VPN SDK's transport for an unsupported module: BaseVpnService reports it
// unsupported.
package transport;

import vpn.tasks.BaseVpnService;

public abstract class StubVpnService extends BaseVpnService {
}
