/*
 * Thin wrapper around a VpnService.Builder. addAddress delegates to the builder and returns the
 * wrapper so calls can chain, and getBuilder exposes the same builder for any other settings.
 */
package vpn.tasks;

import android.net.VpnService;

public class VpnBuilderWrapper {

	public final VpnService.Builder builder;

	public VpnBuilderWrapper(VpnService.Builder builder) {
		this.builder = builder;
	}

	public VpnBuilderWrapper addAddress(String address, int prefixLength) {
		this.builder.addAddress(address, prefixLength);
		return this;
	}

	public VpnService.Builder getBuilder() {
		return this.builder;
	}
}
