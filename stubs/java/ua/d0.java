// Stand-in for an obfuscated library type (renamed ua.d0), which no registry serves: an element
// whose y field app.listeners.MainStartScreenHelper compares, and whose iterator
// app.cast.SetLogHelper returns.
package ua;

import java.util.Collections;
import java.util.Iterator;

public class d0 {

    public int y;

    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
