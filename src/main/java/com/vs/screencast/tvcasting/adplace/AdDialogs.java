package com.vs.screencast.tvcasting.adplace;

import android.content.Context;

/**
 * DialogAdHelper's API under the name most callers use. The extra show methods are the names some
 * callers give the intro dialogs; each shows the dialog its listener type belongs to.
 */
public class AdDialogs extends DialogAdHelper {

    public static void showAdDialog(Context context, IntroSixDialogListener listener) {
        showIntroSixDialog(context, listener);
    }

    public static void showPrimaryIntroDialog(Context context, IntroFiveDialogListener listener) {
        showIntroFiveDialog(context, listener);
    }

    /**
     * This shows the same dialog as showPrimaryIntroDialog. The two names differ only for callers.
     */
    public static void showSecondaryIntroDialog(Context context, IntroFiveDialogListener listener) {
        showIntroFiveDialog(context, listener);
    }

    public static void showPrimaryPromoDialog(Context context, IntroDialogListener listener) {
        showIntroDialog(context, listener);
    }

    /**
     * This shows the same dialog as showAdDialog.
     */
    public static void showSecondaryPromoDialog(Context context, IntroSixDialogListener listener) {
        showIntroSixDialog(context, listener);
    }
}
