package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.adplace.Skip_Screen;

/**
 * Opens the next activity from the skip screen.
 */
public final class ActivityNavigator {

    /**
     * Finishing the skip screen removes it from the back stack, so Back from the new activity does
     * not return to it.
     */
    public static void start(Skip_Screen screen, Class target) {
        // The skip screen is the intent's context, so the target opens in the same task.
        screen.startActivity(new Intent(screen, target));
        screen.finish();
    }
}
