/*
 * Holds one immutable name string, fixed at construction.
 */
package app.sdk.internal;

public class NameWrapper {
    public final String name;

    public NameWrapper(String name) {
        this.name = name;
    }
}
