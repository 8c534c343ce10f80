package vpn.tasks;

import android.os.Bundle;

import app.service.ReconnectController;

import b3.d_2;
import b3.g_2;
import b3.i_2;
import b3.k_2;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import core.VpnError;

import java.util.Objects;

import reconnection.Reconnector;

/**
 * Final start step: reports the finished start with tracking extras and a fresh cancellation
 * token.
 */
public final class CredentialsChainStep implements i_2 {

	public final h_2 service;
	public final Bundle extras;
	public final String tag;
	public final b3.h_2 holder;

	@Override
	public final Object a(k_2 task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		String tag = this.tag;
		b3.h_2 holder = this.holder;
		ReconnectController controller = service.n;
		Credentials credentials = (Credentials)holder.a;
		g_2 tokenSource = controller.taskQueue;
		// The old token source is cancelled and replaced, so earlier pending work cannot act on
		// this report.
		tokenSource.g();
		tokenSource = new g_2();
		controller.taskQueue = tokenSource;
		Exception error = task.k();
		Bundle trackingExtras;
		// With credentials the tracking bundle comes from them; without them the error is
		// converted and its details go into a new bundle.
		if(credentials != null) {
			trackingExtras = credentials.q;
		} else {
			trackingExtras = new Bundle();
			error = VpnError.handleTrackingException(task.k(), trackingExtras);
		}

		// Start extras are always attached, whichever way the tracking bundle was obtained.
		trackingExtras.putBundle("startExtras", extras);
		d_2 token = controller.taskQueue.G();
		Reconnector reporter = controller.reconnector;
		Objects.requireNonNull(reporter, (String)null);
		return reporter.onStartFinished(tag, controller.stateHolder.d, token, trackingExtras, error);
	}


	public CredentialsChainStep(h_2 service, Bundle extras, String tag, b3.h_2 holder) {
		this.service = service;
		this.extras = extras;
		this.tag = tag;
		this.holder = holder;
	}
}
