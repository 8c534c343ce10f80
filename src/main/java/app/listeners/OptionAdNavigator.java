/*
 * Intro dialog listener for leaving OptionActivity. Both clicks pick the exit path from AppConfig
 * flags and then dismiss the dialog. The image click also opens AppConfig.customTabUrl in a custom
 * tab afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;

public class OptionAdNavigator implements AdDialogs.IntroDialogListener {
    public final OptionActivity activity;

    public OptionAdNavigator(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        // Order matters: exitScreenFlag is checked first, so when both flags are "1" the exit
        // screen wins and the thank-you screen is skipped. Each screen start finishes
        // OptionActivity, so Back cannot return to it.
        if (AppConfig.exitScreenFlag.equals("1")) {
            Intent intent = new Intent(activity, Exit_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            Intent intent = new Intent(activity, Thankyou_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // When neither flag is "1", finishAffinity closes this activity and the ones below it
            // in the task that share its affinity, which leaves the app.
            activity.finishAffinity();
        }
        dialog.dismiss();

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        if (AppConfig.exitScreenFlag.equals("1")) {
            Intent intent = new Intent(activity, Exit_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            Intent intent = new Intent(activity, Thankyou_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finishAffinity();
        }
        dialog.dismiss();
    }
}
