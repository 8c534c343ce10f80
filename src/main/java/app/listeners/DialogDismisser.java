/*
 * Exit action whose only effect, when onExit is called, is dismissing the dialog it was built
 * with.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class DialogDismisser implements InterstitialAdManager2.ExitAction {
    public final Dialog dialog;

    public DialogDismisser(OptionActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onExit() {
        dialog.dismiss();
    }
}
