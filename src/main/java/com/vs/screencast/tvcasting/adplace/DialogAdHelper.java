/*
 * Static helpers for two jobs: opening a URL in a browser tab, and showing one of six full-screen
 * image dialogs. Each dialog variant builds a translucent dialog that cannot be cancelled, loads
 * an image URL from AppConfig into it with Glide, and routes taps on the image and on the close
 * icon to its listener. The listener receives the dialog and decides whether to dismiss it. The
 * variants differ only in layout, image URL field and listener interface, so a caller must pass
 * the listener type that matches the variant.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.R;
import app.cast.AppConfig;

/**
 * Holds no state; every method is static and every interface is nested.
 */
public class DialogAdHelper {

    /**
     * The name Skip_Screen gives openInCustomTab.
     */
    public static void openLink(Context context, String siteUrl) {
        openInCustomTab(context, siteUrl);
    }

    /**
     * Launches a VIEW intent for siteUrl that carries custom-tab extras: a null session binder, a
     * toolbar color, slide animations for entry and exit, and an instant-apps flag. Any exception
     * during launch is printed and swallowed, for example when no activity can handle the URL, so
     * callers never learn that it failed.
     */
    public static void openInCustomTab(Context context, String siteUrl) {
        try {
            // Chrome gets the custom tab directly; otherwise any browser handles the intent
            boolean chromeInstalled = true;
            // getApplicationInfo throws NameNotFoundException when the package is absent, and only
            // that sets chromeInstalled to false.
            try {
                context.getPackageManager().getApplicationInfo("com.android.chrome", 0);
            } catch (PackageManager.NameNotFoundException e) {
                chromeInstalled = false;
            }
            if (chromeInstalled) {
                final Intent intent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                // A null session binder still marks the intent as a custom-tab request without
                // binding to a session.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                // The toolbar color is passed as a packed ARGB int parsed from the hex string.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                // The entry animations travel in the options bundle given to startActivity; the
                // exit animations are stored as an extra for the browser to play when the tab
                // closes.
                final Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pins the intent to the package that was found above, so no app chooser is
                // involved.
                intent.setPackage("com.android.chrome");
                // A new task is needed because context may not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uri.parse does not validate, so a bad URL only fails when the activity starts,
                // and that failure lands in the catch.
                intent.setData(Uri.parse(siteUrl));
                ContextCompat.startActivity(context, intent, bundle);
            } else {
                // Carries the same extras without a package, so the system resolves any app that
                // handles VIEW for this URI; if there is none, startActivity throws and the catch
                // prints it.
                final Intent intent = new Intent("android.intent.action.VIEW");
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color.parseColor("#66bb6a"));
                final Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle());
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(siteUrl));
                ContextCompat.startActivity(context, intent, bundle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The two taps a dialog reports. Each receives the dialog so the implementer decides when to
     * dismiss it; VipExitDialogListener implements this interface.
     */
    public interface IntroDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The name Skip_Screen gives the intro dialog's listener.
     */
    public interface DialogAdCallback extends IntroDialogListener {
    }

    /**
     * Shows the first intro dialog with the image at AppConfig.introImageUrl. It returns right
     * after show, and clicks arrive later on the UI thread.
     */
    public static void showIntroDialog(Context context, IntroDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Neither the back key nor taps outside close the dialog, so it stays until a listener
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature must be requested before setContentView or the call
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This animation style plays when the window appears and when it is dismissed.
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // The layout must contain ImageViews with the ids iv_intr_image and iv_intr_close;
        // otherwise findViewById returns null and the setOnClickListener calls below throw.
        dialog.setContentView(R.layout.d_custom_intr);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        // Glide loads asynchronously, so the dialog can appear before its image does.
        Glide.with(context)
                .load(AppConfig.introImageUrl)
                .into(iv);

        // The close icon and the image both forward this dialog to the listener; nothing here
        // dismisses it.
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        // context must be a running Activity; showing the dialog from another context or from a
        // finished activity fails with a BadTokenException.
        dialog.show();
    }


    /**
     * Has the same contract as IntroDialogListener but is a distinct type, so the two cannot be
     * swapped; VipIntroTwoDialogListener implements it.
     */
    public interface IntroTwoDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The second variant uses layout d_custom_intr2 and the image at AppConfig.introTwoImageUrl;
     * the setup and click wiring match showIntroDialog.
     */
    public static void showIntroTwoDialog(Context context, IntroTwoDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.d_custom_intr2);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        // The URL is read when the dialog is built, so a later change to AppConfig does not reach
        // a dialog that is already open.
        Glide.with(context)
                .load(AppConfig.introTwoImageUrl)
                .into(iv);

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        dialog.show();
    }


    /**
     * The listener type accepted only by showIntroThreeDialog.
     */
    public interface IntroThreeDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The third variant uses layout d_custom_intr3 and the image at AppConfig.introThreeImageUrl,
     * with the same setup as showIntroDialog.
     */
    public static void showIntroThreeDialog(Context context, IntroThreeDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.d_custom_intr3);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        Glide.with(context)
                .load(AppConfig.introThreeImageUrl)
                .into(iv);

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        dialog.show();
    }


    /**
     * The listener type accepted only by showIntroFourDialog; MainExitDialogListener implements it
     * for the exit flow.
     */
    public interface IntroFourDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The fourth variant uses layout d_custom_intr4 and the image at AppConfig.introFourImageUrl,
     * with the same setup and wiring as the first.
     */
    public static void showIntroFourDialog(Context context, IntroFourDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.d_custom_intr4);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        Glide.with(context)
                .load(AppConfig.introFourImageUrl)
                .into(iv);

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        dialog.show();
    }


    /**
     * The listener type for showIntroFiveDialog; MainIntroFiveDialogListener implements it.
     */
    public interface IntroFiveDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The fifth variant uses layout d_custom_intr5 and the image at AppConfig.introFiveImageUrl,
     * with the same setup as the first.
     */
    public static void showIntroFiveDialog(Context context, IntroFiveDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.d_custom_intr5);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        Glide.with(context)
                .load(AppConfig.introFiveImageUrl)
                .into(iv);

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        dialog.show();
    }


    /**
     * The listener type for showIntroSixDialog.
     */
    public interface IntroSixDialogListener {
        void onImageClick(Dialog dialog);
        void onCloseClick(Dialog dialog);
    }

    /**
     * The sixth variant uses layout d_custom_intr6 and the image at AppConfig.introSixImageUrl,
     * with the same setup and wiring as the first.
     */
    public static void showIntroSixDialog(Context context, IntroSixDialogListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.d_custom_intr6);

        ImageView iv = (ImageView) dialog.findViewById(R.id.iv_intr_image);
        ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_intr_close);

        Glide.with(context)
                .load(AppConfig.introSixImageUrl)
                .into(iv);

        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(dialog);
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(dialog);
            }
        });

        // Returns as soon as the dialog shows; any outcome reaches the caller only through the
        // listener.
        dialog.show();
    }
}
