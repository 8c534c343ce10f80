/*
 * Shows a menu of five feature buttons, asks Google Play for an in-app review, and fills one or
 * two ad slots chosen by AppConfig.optionAdType. The request for a review is asynchronous; its
 * result comes back on the main thread, and the review flow is launched only if the request
 * succeeds. Native ad slots share the global AppConfig.adCurrentCount with other screens, so what
 * this screen shows depends on where that counter was left. On back, a fixed order of AppConfig
 * flags picks the next screen or an exit dialog. If none applies, a second back press within two
 * seconds closes the app.
 */
package com.vs.screencast.tvcasting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.ImageFolderClickListener;
import app.listeners.OptionClickHandler;
import app.listeners.OptionClickListener;
import app.listeners.OptionExitNoClickListener;
import app.listeners.OptionTvClickListener;
import app.listeners.RemoteOptClickHandler;
import app.listeners.ScreenOptClickHandler;
import app.listeners.SeparatorUtils;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.vs.screencast.tvcasting.adplace.AppUtils;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;
import com.vs.screencast.tvcasting.adplace.Start_Screen;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;

import java.util.concurrent.Executor;

public class OptionActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;


    public ImageView screenCastButton;
    public ImageView videoScreenButton;
    public ImageView remoteControlButton;
    public ImageView videoPlayerButton;
    public ImageView imageMediaButton;
    /**
     * Milliseconds of the last counted back press, starting at 0, so the first press always gives
     * the toast: for example 0 + 2000 is never greater than the current clock.
     */
    public long lastBackPressTime;
    /**
     * Created in onCreate; reviewInfo is only assigned after requestReviewFlow succeeds and stays
     * null otherwise.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;


    /**
     * The flags are checked in a fixed order, and the first one equal to "1" wins. For example,
     * with showMainStartScreen and showExitDialog both "1", Main_Start_Screen opens and no dialog
     * is shown.
     */
    @Override
    public void onBackPressed() {


        if (AppConfig.backFlowEnabled.equals("1")) {
            if (AppConfig.showMainStartScreen.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, Main_Start_Screen.class);
            } else if (AppConfig.showStartScreen.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, Start_Screen.class);
            } else if (AppConfig.showSkipScreen.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, Skip_Screen.class);
            } else if (AppConfig.vipFlag.equals("1") || AppConfig.vipFirstFlag.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, VIP_Screen.class);
            } else if (AppConfig.showExitDialog.equals("1")) {
                // The dialog is not cancelable, so the back key and touches outside it do nothing;
                // it is left only through the Yes or No image buttons wired below.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.exit_dialog);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog stretches to the
                // full screen width; copying the current attributes first keeps the other window
                // settings.
                layoutParams.width = -1;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // "Q" shows an image card with no counter check, "A" and "F" load native ads
                // through the shared counter, and any other value hides the whole ad area.
                switch (AppConfig.exitDialogAdType) {
                    case "Q":
                        CardView cvAd = dialog.findViewById(R.id.cv_ad);
                        cvAd.setVisibility(View.VISIBLE);
                        ImageView qurekaimage = dialog.findViewById(R.id.qurekaimage);
                        Glide.with(this).load(AppConfig.exitDialogQurekaImageUrl).into(qurekaimage);
                        cvAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAdHelper.openInCustomTab(OptionActivity.this, AppConfig.adClickUrl);
                            }
                        });
                        break;
                    case "A":
                        // Native ads are only shown every adInterval-th time
                        if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                            // Worked example with adInterval 2 and the counter at 0: the first two
                            // visits raise it to 1 and then 2, and the third visit shows the ad
                            // and resets it to 0. Every screen advances the same counter.
                            AppConfig.adCurrentCount++;
                        } else {
                            dialog.findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
                            InterstitialAdManager2.getInstance(this).loadNativeAdFirst(dialog.findViewById(R.id.native_container));
                            AppConfig.adCurrentCount = 0;
                        }
                        break;
                    case "F":
                        if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                            AppConfig.adCurrentCount++;
                        } else {
                            dialog.findViewById(R.id.card).setVisibility(View.VISIBLE);
                            NativeAdManager.showNativeAdSlot1(this,
                                    dialog.findViewById(R.id.my_template),
                                    dialog.findViewById(R.id.ad_rl),
                                    dialog.findViewById(R.id.fb_container),
                                    dialog.findViewById(R.id.trending_recyclerrr));
                            AppConfig.adCurrentCount = 0;
                        }
                        break;
                    default:
                        dialog.findViewById(R.id.ads_layout).setVisibility(View.GONE);
                        break;
                }
                ImageView imgTxtYes = dialog.findViewById(R.id.txt_Yes);
                ImageView imgTxtNo = dialog.findViewById(R.id.txt_No);
                // Both buttons get the activity; the No listener also receives the dialog
                // instance.
                imgTxtYes.setOnClickListener(new OptionTvClickListener(OptionActivity.this, 0));
                imgTxtNo.setOnClickListener(new OptionExitNoClickListener(OptionActivity.this,dialog));
                dialog.show();


            } else if (AppConfig.exitScreenFlag.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, Exit_Screen.class);
            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                SeparatorUtils.startAndFinishOption(this, Thankyou_Screen.class);
            } else {
                // The timestamp is updated on every press, whether or not the app exits. For
                // example, a press at 10000 ms shows the toast, and a press at 11500 ms exits
                // because 10000 + 2000 > 11500. A press at 12500 ms instead shows the toast again.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    AppUtils.prepareExit();
                    // prepareExit runs before finishAffinity, which finishes this activity and
                    // every activity below it in the task that shares its affinity.
                    finishAffinity();
                } else {
                    Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
                }
                lastBackPressTime = System.currentTimeMillis();
            }
        } else {
            // Same two-press exit rule, used when backFlowEnabled is not "1".
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                AppUtils.prepareExit();
                finishAffinity();
            } else {
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
            }
            lastBackPressTime = System.currentTimeMillis();

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        // The review manager is built from the application context when one is available, falling
        // back to the activity itself.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        // Request the in-app review flow and launch it once it is available
        reviewManager = ReviewManagerFactory.create(context);

        // requestReviewFlow only fetches a ReviewInfo; if the task fails, nothing more happens and
        // the screen works as usual.
        Task<ReviewInfo> requestTask = reviewManager.requestReviewFlow();
        OnCompleteListener<ReviewInfo> completeListener = new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    // Launching needs the activity, so the outer instance is passed here, not the
                    // listener.
                    Task<Void> launchTask = reviewManager.launchReviewFlow(OptionActivity.this, reviewInfo);
                    // Inside the anonymous listener, this refers to that OnCompleteListener, not
                    // to OptionActivity.
                    launchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VoidCallback(this));
                }
            }
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Registering on the main-thread executor makes the completion, and so the launch, run on
        // the UI thread.
        requestTask.addOnCompleteListener(executor, completeListener);

        // The two slots each run the counter check in turn, so one visit can advance the counter
        // twice. With adInterval 1 and the counter at 0, the first slot raises it to 1 and the
        // second slot shows its ad and resets it to 0. With adInterval 0, both slots show ads.
        switch (AppConfig.optionAdType) {
            case "F":
                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot5(this,
                            findViewById(R.id.my_template),
                            findViewById(R.id.ad_rl),
                            findViewById(R.id.fb_container),
                            findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCurrentCount = 0;
                }

                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.card1).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot3(this,
                            findViewById(R.id.my_template1),
                            findViewById(R.id.ad_rl1),
                            findViewById(R.id.fb_container1),
                            findViewById(R.id.trending_recyclerrr1));
                    AppConfig.adCurrentCount = 0;
                }


                break;

            // Same two-step counter pattern as "F", loading the fifth and then the third native
            // ad.
            case "A":

                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFifth(findViewById(R.id.native_container));
                    AppConfig.adCurrentCount = 0;
                }

                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.cv_native_ad1).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdThird(findViewById(R.id.native_container1));
                    AppConfig.adCurrentCount = 0;
                }

                break;

            case "Q":

                // Both image cards are shown on every visit with no counter; they load different
                // images but open the same adClickUrl.
                CardView cvAd = findViewById(R.id.cv_ad);
                cvAd.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.optionImageUrl).into(qurekaimage);
                cvAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAdHelper.openInCustomTab(OptionActivity.this, AppConfig.adClickUrl);
                    }
                });

                CardView cvAd1 = findViewById(R.id.cv_ad1);
                cvAd1.setVisibility(View.VISIBLE);
                ImageView qurekaimage1 = findViewById(R.id.qurekaimage1);
                Glide.with(this).load(AppConfig.optionImageUrl2).into(qurekaimage1);
                cvAd1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAdHelper.openInCustomTab(OptionActivity.this, AppConfig.adClickUrl);
                    }
                });


                break;
            default:
                // Both ad areas are hidden for any ad type other than "F", "A" or "Q".
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
                findViewById(R.id.ads_layout1).setVisibility(View.GONE);

                break;
        }

        videoScreenButton = findViewById(R.id.video_screen);
        screenCastButton = findViewById(R.id.screen_cast);
        remoteControlButton = findViewById(R.id.remote_control);
        videoPlayerButton = findViewById(R.id.video_player);
        imageMediaButton = findViewById(R.id.image_media);

        // Each button gets its own listener class, all built with this activity and index 0.
        videoScreenButton.setOnClickListener(new OptionClickHandler(this, 0));
        screenCastButton.setOnClickListener(new ScreenOptClickHandler(this, 0));
        remoteControlButton.setOnClickListener(new RemoteOptClickHandler(this, 0));
        videoPlayerButton.setOnClickListener(new OptionClickListener(this, 0));
        imageMediaButton.setOnClickListener(new ImageFolderClickListener(this, 0));

    }
}
