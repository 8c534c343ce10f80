// Stand-in for an obfuscated library type (renamed ua.d0), which no registry serves: an element
// whose y field app.listeners.MainStartScreenHelper compares.
package ua;

public class d0 {

    public int y;
}
