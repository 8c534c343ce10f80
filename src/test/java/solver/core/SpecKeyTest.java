package solver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The bundled library's key: the builder's flags take part in equality and ordering, and a copy
 * is equal to its key with a spec of its own.
 */
public class SpecKeyTest {

    @Test
    public void cachedFlagOrdersKeysAndCopyKeepsEquality() {
        SpecKey key = new SpecKey.Builder().build();
        SpecKey.Builder builder = new SpecKey.Builder();
        builder.includeC = false;
        SpecKey uncached = builder.build();

        assertNotEquals(key, uncached);
        // Turning includeC off sorts the key before the default-built one, so the flag affects
        // order as well as equality.
        assertTrue(uncached.compareTo(key) < 0);

        SpecKey copy = key.copy();
        assertEquals(key, copy);
        assertEquals(key.hashCode(), copy.hashCode());
        // The copy holds its own spec object, yet equality and hash still match, so both compare
        // the spec by value.
        assertNotSame(key.getSpec(), copy.getSpec());
    }
}
