/*
 * Second intro dialog listener that holds one dialog from construction in addition to the one
 * passed to each callback. The image click dismisses only the held dialog and opens the custom
 * tab. The close click dismisses the held dialog and then the passed one.
 */
package app.listeners;

import android.app.Dialog;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class OptionDialogListener implements AdDialogs.IntroTwoDialogListener {
    public final OptionActivity activity;
    public final Dialog dialog;

    public OptionDialogListener(OptionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        this.dialog.dismiss();
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        this.dialog.dismiss();
        dialog.dismiss();
    }
}
