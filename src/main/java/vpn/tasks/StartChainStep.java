/*
 * Continuation that ignores the incoming task's value and returns the credentials service's
 * captive-portal check for the stored extras and token. StartPipelineStep chains it with
 * onSuccessTask, so it runs only after the preceding step succeeds.
 */
package vpn.tasks;

import android.os.Bundle;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class StartChainStep implements Continuation {

	public final h_2 service;
	public final Bundle extras;
	public final CancellationToken result;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		CancellationToken result = this.result;
		return service.credentialsService.checkCaptivePortal(extras, result);
	}

	public StartChainStep(h_2 service, Bundle extras, CancellationToken result) {
		this.service = service;
		this.extras = extras;
		this.result = result;
	}
}
