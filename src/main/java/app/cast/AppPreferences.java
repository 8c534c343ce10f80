package app.cast;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's private shared preferences file and one editor made from it.
 */
public class AppPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        // Edits made through this editor persist only after apply or commit is called on it.
        editor = prefs.edit();
    }

    /**
     * Whether the premium plan is active; false until something stores it.
     */
    public boolean getPrimiumPlanState() {
        return prefs.getBoolean("premium_plan", false);
    }
}
