// Stand-in for an obfuscated library type (renamed ua.a_2), which no registry serves: G() and
// G0() give the element array that app.listeners.MainStartScreenHelper compares.
package ua;

public class a_2 {

    public a_2 G() {
        return this;
    }

    public Object[] G0() {
        return new Object[0];
    }
}
