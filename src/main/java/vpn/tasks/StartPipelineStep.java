/*
 * Builds the whole VPN start chain and stores it in service.startTask once a cancellation token is
 * available. The incoming task must yield that token. Cancelling it fires a
 * CredentialsServiceAction and also stops the token-aware steps. The chain starts from the current
 * state and runs success-only steps through the captive-portal check and connect. CountriesTask
 * runs after those steps whatever their outcome, then PreloadTask, and CredentialsChainStep runs
 * last in every case to report the result.
 */
package vpn.tasks;

import android.os.Bundle;

import actions.CredentialsServiceAction;

import app.service.CredentialsService;

import bolts.CancellationToken;
import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import callbacks.VpnCallback2;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.partner.auth.ConnectContinuation;
import app.partner.auth.CountriesTask;
import app.partner.auth.TaskContinuation;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.sdk.internal.ConnectionStateCallback;
import app.sdk.internal.ConnectionStepFunction;
import app.sdk.internal.PreloadTask;

public final class StartPipelineStep implements Continuation {

	public final h_2 service;
	public final Bundle extras;
	public final String tag;
	public final String label;
	public final AppPolicy policy;
	public final VpnCallback2 reporter;

	@Override
	public final Object then(Task task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		String tag = this.tag;
		String label = this.label;
		AppPolicy policy = this.policy;
		VpnCallback2 reporter = this.reporter;
		CancellationToken token = (CancellationToken)task.getResult();
		// A null result throws NullPointerException here, so the preceding task must complete with
		// a token.
		Objects.requireNonNull(token);
		CredentialsService credentialsService = service.credentialsService;
		CredentialsServiceAction cancelAction = new CredentialsServiceAction(credentialsService, 1);
		// Registering on the token means that cancelling the start also runs the
		// CredentialsServiceAction built over the credentials service.
		token.register(cancelAction);
		// The same Capture is handed to TaskContinuation and later read by CredentialsChainStep to
		// obtain the credentials.
		Capture credentialsHolder = new Capture<>();
		// Steps given service.executor and the token run on that executor and end up cancelled
		// instead of running once the token is cancelled; onSuccess steps pass failures and
		// cancellations straight through.
		Task stateTask = Task.forResult(service.stateStore.getState()).continueWithTask(new ConnectionStepFunction(service, token, 2), service.executor, token);
		ConnectionStateCallback serviceStep = new ConnectionStateCallback(service, 1);
		// CountriesTask and CredentialsChainStep use continueWithTask with a null token, so they
		// still run after an earlier failure or cancellation and the outcome is always reported.
		// Returning null means this continuation does not wait for the chain it stored.
		service.startTask = stateTask.onSuccess(serviceStep).onSuccessTask(new StartChainStep(service, extras, token)).onSuccessTask(new VpnConnectAction(service, tag, label, policy, extras, token)).onSuccessTask(new TaskContinuation(service, credentialsHolder, 4), service.executor, token).onSuccessTask(new ConnectContinuation(service, token, 2), service.executor, token).continueWithTask(new CountriesTask(service, reporter, 2), service.executor, null).onSuccessTask(new PreloadTask(service, tag, extras, 1)).continueWithTask(new CredentialsChainStep(service, extras, label, credentialsHolder), service.executor, null);
		return null;
	}

	public StartPipelineStep(h_2 service, Bundle extras, String tag, String label, AppPolicy policy, VpnCallback2 reporter) {
		this.service = service;
		this.extras = extras;
		this.tag = tag;
		this.label = label;
		this.policy = policy;
		this.reporter = reporter;
	}
}
