/*
 * Bolts continuation that takes a list of class specs from the previous task, creates each one by
 * reflection as a TransportValidator, and has it validate the stored name, strict flag and
 * connection config. An exception from any validator stops the loop and faults the task this
 * continuation produces; otherwise that task completes with null.
 */
package app.credentials;

import bolts.Continuation;
import bolts.Task;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.List;
import java.util.Objects;

import app.sdk.internal.ConnectionConfig;
import app.sdk.internal.TransportValidator;
import reflect.SpecInstantiator;

public final class ClassSpecValidator implements Continuation {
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

        // A null list means there is nothing to validate.
        List<ClassSpec> specs = (List<ClassSpec>) result.getResult();
        if (specs != null) {
            for (ClassSpec spec : specs) {
                Objects.requireNonNull(owner.factory);
                // A new validator instance is created for each spec.
                TransportValidator factory = (TransportValidator) SpecInstantiator.INSTANCE.instantiate(spec);
                factory.validate(name, strict, config);
            }
        }
        return null;
    }
    public ClassSpecValidator(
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
