package cast;

import android.app.Activity;

/**
 * Holds the activity a country choice is returned from.
 */
public class ActivityHolder {
    /**
     * This is fixed at construction, and it keeps the activity referenced as long as the holder
     * is.
     */
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
