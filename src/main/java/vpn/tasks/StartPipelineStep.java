package vpn.tasks;

import android.os.Bundle;

import actions.CredentialsServiceAction;

import app.service.CredentialsService;

import b3.d_2;
import b3.i_2;
import b3.k_2;

import callbacks.StartCallback;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import continuations.CallbackBoundContinuation;
import continuations.CaptureBoundContinuation;
import continuations.TokenBoundContinuation;

import java.util.Objects;
import java.util.concurrent.Executor;

import steps.ExtrasBoundStep;
import steps.ServiceBoundStep;
import steps.TokenBoundStep;

/**
 * Builds the whole start chain from the token produced by the previous task and stores it on the
 * service.
 */
public final class StartPipelineStep implements i_2 {

	public final h_2 service;
	public final Bundle extras;
	public final String tag;
	public final String label;
	public final AppPolicy policy;
	public final StartCallback reporter;

	@Override
	public final Object a(k_2 task) {
		h_2 service = this.service;
		Bundle extras = this.extras;
		String tag = this.tag;
		String label = this.label;
		AppPolicy policy = this.policy;
		StartCallback reporter = this.reporter;
		d_2 token = (d_2)task.l();
		Objects.requireNonNull(token);
		CredentialsService credentialsService = service.s;
		CredentialsServiceAction cancelAction = new CredentialsServiceAction(credentialsService, 1);
		// Cancelling the token also runs the credentials service cancel action.
		token.a.I(cancelAction);
		// Filled by a later step with the credentials; the last step reads it.
		b3.h_2 credentialsHolder = new b3.h_2<>();
		k_2 stateTask = k_2.j(service.l.a()).g(new TokenBoundStep(service, token, 2), service.p, token);
		ServiceBoundStep serviceStep = new ServiceBoundStep(service, 1);
		Executor immediate = k_2.i;
		// Steps use the service executor when they touch service state and the token, and the
		// immediate executor elsewhere; the order matters because each step needs the previous
		// result.
		service.C = stateTask.p(serviceStep, immediate, null).q(new StartChainStep(service, extras, token), immediate, null).q(new FetchCredentialsStep(service, tag, label, policy, extras, token), immediate, null).q(new CaptureBoundContinuation(service, credentialsHolder, 4), service.p, token).q(new TokenBoundContinuation(service, token, 2), service.p, token).g(new CallbackBoundContinuation(service, reporter, 2), service.p, null).q(new ExtrasBoundStep(service, tag, extras, 1), immediate, null).g(new CredentialsChainStep(service, extras, label, credentialsHolder), service.p, null);
		return null;
	}

	public StartPipelineStep(h_2 service, Bundle extras, String tag, String label, AppPolicy policy, StartCallback reporter) {
		this.service = service;
		this.extras = extras;
		this.tag = tag;
		this.label = label;
		this.policy = policy;
		this.reporter = reporter;
	}
}
