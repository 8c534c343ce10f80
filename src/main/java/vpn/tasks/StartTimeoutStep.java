/*
 * Starts the transport with the given credentials and returns a task that a TaskCompletionSource
 * completes. Three things can finish that source: cancelling the token fires a
 * CompletionSourceAction on it; a positive credentials.m schedules a ScheduleDelayTask on the
 * service scheduler after that many milliseconds; and a VpnError thrown by start sets its error at
 * once. The timeout future and the source are stored together in service.startTimeout.
 */
package vpn.tasks;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import completion.CompletionSourceAction;

import errors.VpnError;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StartTimeoutStep implements Continuation {

	public final h_2 service;
	public final Credentials credentials;
	public final CancellationToken result;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		Credentials credentials = this.credentials;
		CancellationToken token = this.result;
		int timeout = credentials.m;
		TransportController starter = service.transport;
		Objects.requireNonNull(starter);
		TaskCompletionSource completion = new TaskCompletionSource<>();

		token.register(new CompletionSourceAction(completion, 1));
		ScheduledFuture timeoutFuture;
		// A non-positive timeout means the start is never cut short.
		if(timeout > 0) {
			// For example, m = 15000 schedules the delay task 15 seconds after this step runs.
			timeoutFuture = service.scheduler.schedule(new ScheduleDelayTask(completion, timeout), (long)timeout, TimeUnit.MILLISECONDS);
		} else {
			timeoutFuture = null;
		}

		// This is assigned before starter.start is called, so startTimeout already refers to this
		// attempt's future and completion source while start runs.
		service.startTimeout = new TimeoutCallback(service, timeoutFuture, completion);

		try {
			starter.start(credentials, service.connectCallback);
		} catch (VpnError error) {
			// A VpnError from start fails the returned task directly instead of escaping then;
			// other exceptions propagate, and bolts turns them into a faulted task.
			completion.setError(error);
		}

		return completion.getTask();
	}

	public StartTimeoutStep(h_2 service, Credentials credentials, CancellationToken result) {
		this.service = service;
		this.credentials = credentials;
		this.result = result;
	}
}
