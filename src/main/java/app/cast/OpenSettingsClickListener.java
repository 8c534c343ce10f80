/*
 * Dialog button handler that cancels the dialog and opens the system app-details settings screen,
 * started for a result with request code 101 so the activity can recognise the return.
 */
package app.cast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        Activity activity = this.activity;
        dialog.cancel();
        int REQUEST_PERMISSION_SETTING = 101;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package name is fixed here, so this package's details page opens whatever the
        // running application ID is.
        intent.setData(Uri.fromParts("package", "com.vs.screencast.tvcasting", null));
        activity.startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
    }
}
