package vpn.tasks;

import android.os.Bundle;

import b3.d_2;
import b3.i_2;
import b3.k_2;

import com.anchorfree.vpnsdk.vpnservice.h_2;

import continuations.TaskBoundContinuation;

import java.util.Objects;

/**
 * Runs the captive portal check only when the previous task satisfies its condition; otherwise
 * passes the task through unchanged.
 */
public final class ConditionalChainStep implements i_2 {

	public final h_2 service;
	public final Bundle extras;
	public final d_2 result;

	@Override
	public final Object a(k_2 task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		d_2 result = this.result;
		Objects.requireNonNull(service);
		// The check's outcome is tied back to the original task and run on the immediate executor.
		return task.o()?service.s.checkCaptivePortal(extras, result).g(new TaskBoundContinuation(task, 3), k_2.i, null):task;
	}

	public ConditionalChainStep(h_2 service, Bundle extras, d_2 result) {
		this.service = service;
		this.extras = extras;
		this.result = result;
	}
}
