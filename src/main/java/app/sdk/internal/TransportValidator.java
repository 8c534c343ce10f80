/*
 * Check of a transport name against a ConnectionConfig that signals failure by throwing.
 */
package app.sdk.internal;

public interface TransportValidator {

    void validate(String transport, boolean required, ConnectionConfig transportFactories) throws Exception;
}
