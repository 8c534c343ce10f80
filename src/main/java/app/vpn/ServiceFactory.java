/*
 * Creates a BaseVpnService from a Context, a ClientConfig and two NativeAdRenderer instances,
 * passed in that order.
 */
package app.vpn;

import android.content.Context;

import config.ClientConfig;
import network.NativeAdRenderer;

import vpn.tasks.BaseVpnService;

public interface ServiceFactory {
    BaseVpnService create(Context context, ClientConfig clientInfo, NativeAdRenderer vpnStateMapper, NativeAdRenderer s2);
}
