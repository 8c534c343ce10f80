/*
 * Holds a shared singleton whose a method checks whether two ua.a_2 values have equal y at one
 * index of their G().G0() arrays. It also has a helper that replaces a Main_Start_Screen with
 * another activity.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;

import java.math.BigInteger;

public final class MainStartScreenHelper implements ma.h0_2.d_2 {
    public static final MainStartScreenHelper INSTANCE = new MainStartScreenHelper();

    @Override
    public boolean a(Object firstObj, Object secondObj, int index) {
        ua.a_2 first = (ua.a_2) firstObj;
        ua.a_2 second = (ua.a_2) secondObj;
        BigInteger bigInteger = ua.n0_2.o;
        // Both arguments must be ua.a_2 and index must lie inside both arrays, otherwise a cast or
        // the indexing throws.
        return ((ua.d0) first.G().G0()[index]).y == ((ua.d0) second.G().G0()[index]).y;
    }

    /**
     * Finishing right after the start removes the start screen, so Back from target does not
     * return to it.
     */
    public static void startAndFinish(Main_Start_Screen screen, Class target) {
        screen.startActivity(new Intent(screen, target));
        screen.finish();
    }
}
