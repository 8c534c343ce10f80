package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.adplace.Start_Screen;

/**
 * Small helpers: opening the next activity from the start screen and combining a hash.
 */
public final class NavigationUtils {

    /**
     * Finishing the start screen removes it from the back stack, so Back from the new activity
     * does not return to it.
     */
    public static void startAndFinish(Start_Screen screen, Class activityClass) {
        screen.startActivity(new Intent(screen, activityClass));
        screen.finish();
    }

    /**
     * Overflow wraps silently because this is int arithmetic, e.g. value "a" (hash 97), seed 3 and
     * multiplier 2 give (97 + 3) * 2 = 200. A null value throws NullPointerException.
     */
    public static int hashCombine(String value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }
}
