/*
 * Continuation that takes a ready TransportConnection and runs the next stage of loading
 * credentials. It loads class specs, validates them against the stored name, strict flag and
 * config, and then hands the connection to a ConditionalResultStep. It returns the task for that
 * whole chain.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import com.anchorfree.sdk.i0_2;

import java.util.Objects;

import app.sdk.internal.ClassSpecListLoader;
import app.sdk.internal.ConditionalResultStep;
import app.sdk.internal.ConnectionConfig;

public final class CredentialsLoadFlow implements Continuation {
    public final CredentialsLoader owner;
    public final String name;
    public final boolean strict;
    public final ConnectionConfig config;
    @Override public final Object then(Task result) throws Exception {
        CredentialsLoader owner = this.owner;
        String name = this.name;
        boolean strict = this.strict;
        ConnectionConfig config = this.config;
        Objects.requireNonNull(owner);

        // Rethrowing keeps the earlier failure as this task's error instead of going on without a
        // connection.
        if (result.isFaulted()) {
            throw result.getError();
        }
        TransportConnection connection = (TransportConnection) result.getResult();
        // A successful earlier step must have produced a connection; a null here throws
        // NullPointerException.
        Objects.requireNonNull(connection , (String)null);
        i0_2 sdk = owner.sdk;
        Objects.requireNonNull(sdk);
        // Specs load on sdk.b and validation runs on CredentialsLoader.EXECUTOR.
        // ConditionalResultStep is chained with continueWithTask, so it receives the validation
        // outcome.
        return Task.call(new ClassSpecListLoader(sdk), sdk.b).continueWith(
                new ClassSpecValidator(owner, name, strict, config),
                CredentialsLoader.EXECUTOR,
                null).continueWithTask(
                new ConditionalResultStep(owner, connection, 1),
                CredentialsLoader.EXECUTOR,
                null);
    }
    public CredentialsLoadFlow(
            CredentialsLoader owner,
            String name,
            boolean strict,
            ConnectionConfig config
    ) {
        this.owner = owner;
        this.name = name;
        this.strict = strict;
        this.config = config;
    }
}
