package vpn.tasks;

import android.os.Bundle;

import b3.d_2;
import b3.i_2;
import b3.k_2;

import com.anchorfree.vpnsdk.vpnservice.h_2;

/**
 * Chain step that runs the captive portal check with the start extras, passing the cancellation
 * token along.
 */
public final class StartChainStep implements i_2 {

	public final h_2 service;
	public final Bundle extras;
	public final d_2 result;

	@Override
	public final Object a(k_2 task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		d_2 result = this.result;
		return service.s.checkCaptivePortal(extras, result);
	}

	public StartChainStep(h_2 service, Bundle extras, d_2 result) {
		this.service = service;
		this.extras = extras;
		this.result = result;
	}
}
