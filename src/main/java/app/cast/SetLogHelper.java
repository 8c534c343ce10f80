/*
 * Gathers small static helpers: b returns an iterator over the ua.d0 passed in, addAndWrap adds a
 * string to a set and wraps a value, and logWarning writes a warning.
 */
package app.cast;

import android.util.Log;

import java.math.BigInteger;
import java.util.HashSet;

import r6.c2_2;
import r6.d2_2;

public final class SetLogHelper implements ma.y_2.e_2 {
    public static final SetLogHelper instance = new SetLogHelper();

    @Override
    public Object b(Object causeWrapper, int exceptionType) {
        ua.d0 it = (ua.d0) causeWrapper;
        BigInteger bigInteger = ua.n0_2.o;
        return it.iterator();
    }

    public static d2_2 addAndWrap(HashSet set, String statusEvent, c2_2 causeWrapper) {
        set.add(statusEvent);
        return new d2_2(causeWrapper);
    }

    public static void logWarning(String message, int size, String category) {
        // The size is appended directly after message, with no separator.
        Log.w(category, message + size);
    }
}
