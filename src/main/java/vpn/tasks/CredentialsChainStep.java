/*
 * Final step of the start chain, which reports the outcome to the reconnector whether the chain
 * succeeded or not. It replaces the reconnect controller's cancellation source with a fresh one.
 * It then builds tracking extras from either the captured credentials or the task's error and
 * attaches the original start extras. Finally it returns whatever Reconnector.onStartFinished
 * gives for the tag, the current attempt id, the new token, the extras and the error.
 */
package vpn.tasks;

import android.os.Bundle;

import app.service.ReconnectController;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.VpnError;

import java.util.Objects;

import reconnection.Reconnector;

public final class CredentialsChainStep implements Continuation {

	public final h_2 service;
	public final Bundle extras;
	public final String tag;
	public final Capture holder;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		String tag = this.tag;
		Capture holder = this.holder;
		ReconnectController controller = service.reconnectController;
		// An empty holder means no credentials were captured, so the else branch below derives
		// both the extras and the error from the task failure.
		Credentials credentials = (Credentials)holder.get();
		CancellationTokenSource tokenSource = controller.taskQueue;
		// Cancelling the previous source before the swap ends anything registered on its old token
		// before the new source takes its place.
		tokenSource.cancel();
		tokenSource = new CancellationTokenSource();
		controller.taskQueue = tokenSource;
		Exception error = task.getError();
		Bundle trackingExtras;
		if(credentials != null) {
			// With credentials, the original task error is kept as is, and putBundle below writes
			// into the very bundle held in credentials.q.
			trackingExtras = credentials.q;
		} else {
			trackingExtras = new Bundle();
			// The error becomes whatever handleTrackingException returns, and passing
			// trackingExtras lets that call record tracking data there.
			error = VpnError.handleTrackingException(task.getError(), trackingExtras);
		}

		trackingExtras.putBundle("startExtras", extras);
		CancellationToken token = controller.taskQueue.getToken();
		Reconnector reporter = controller.reconnector;
		Objects.requireNonNull(reporter, (String)null);
		return reporter.onStartFinished(tag, controller.stateHolder.attemptId, token, trackingExtras, error);
	}


	public CredentialsChainStep(h_2 service, Bundle extras, String tag, Capture holder) {
		this.service = service;
		this.extras = extras;
		this.tag = tag;
		this.holder = holder;
	}
}
