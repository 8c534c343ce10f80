/*
 * Bolts continuation that recovers from a failed task. On a fault it runs the credentials
 * service's captive-portal check with the stored extras and token, then continues into a
 * RemoteConfigTask built from the failed task. A successful or cancelled task is returned
 * unchanged, since neither counts as faulted.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.partner.auth.RemoteConfigTask;

import java.util.Objects;

public final class ConditionalChainStep implements Continuation {

	public final h_2 service;
	public final Bundle extras;
	public final CancellationToken result;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		CancellationToken result = this.result;
		Objects.requireNonNull(service);
		return task.isFaulted()?service.credentialsService.checkCaptivePortal(extras, result).continueWithTask(new RemoteConfigTask(task, 3)):task;
	}

	public ConditionalChainStep(h_2 service, Bundle extras, CancellationToken result) {
		this.service = service;
		this.extras = extras;
		this.result = result;
	}
}
