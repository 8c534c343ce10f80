/*
 * Runs the app's home screen. onCreate fills a configurable ad slot, animates four side buttons
 * (share, rate, open the privacy page, open the more-apps page) and sends the main start button to
 * OptionActivity, sometimes by way of an ad. onBackPressed checks a fixed order of AppConfig flags
 * and takes the first exit route that is enabled: another screen, an exit dialog with its own ad
 * slot, or a double-press finish. Ad pacing is kept in static AppConfig counters, not in this
 * activity. exitAdCounter is shared by this screen's ad slot and the exit dialog's slot, and a
 * separate adCounter paces the start button's interstitials.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.cast.AppConfig;
import app.cast.MainDialogClickListener;
import app.cast.NativeAdManager;
import app.listeners.MainStartScreenHelper;
import app.listeners.MultiNavClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

public class Main_Start_Screen extends app.base.BaseActivity {

    /**
     * The "A" ad cases reset exitAdCounter to this value after filling a slot. The "F" cases reset
     * it to the literal 0, which is the same value.
     */
    public static final int INITIAL_COUNTER = 0;
    /**
     * Time in milliseconds of the previous back press on the double-press exit path. It starts at
     * 0, so the first press can never fall inside the 2000 ms window and always shows the toast.
     */
    public long lastBackPressTime;
    public TextView appnamenew;
    /**
     * onCreate binds these to the rate, share, privacy and more views, in the order of their
     * numbers.
     */
    public ImageView btn_left_1, btn_left_2, btn_left_3, btn_left_4;

    @Override
    public void onBackPressed() {

        // The branches are tried from top to bottom, and only the first flag equal to "1" applies.
        // With the start-screen flag on, every later route is unreachable. Each flag is
        // dereferenced by equals, so all of them must be non-null when back is pressed.
        if (AppConfig.showStartScreen.equals("1")) {
            // Hands this activity and the target screen class to
            // MainStartScreenHelper.startAndFinish; the other screen branches below do the same.
            MainStartScreenHelper.startAndFinish(this, Start_Screen.class);
        } else if (AppConfig.showSkipScreen.equals("1")) {
            MainStartScreenHelper.startAndFinish(this, Skip_Screen.class);
        } else if (AppConfig.vipFlag.equals("1") || AppConfig.vipFirstFlag.equals("1")) {
            MainStartScreenHelper.startAndFinish(this, VIP_Screen.class);
        } else if (AppConfig.showExitDialog.equals("1")) {
            // The dialog is not cancelable, so neither back nor an outside tap closes it; only the
            // two image buttons wired below act on it.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.exit_dialog);
            dialog.setCancelable(false);

            // The current window attributes are copied before the width is widened, so the dialog
            // keeps its other layout settings. The transparent drawable removes the default window
            // background behind the layout.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // exitDialogAdType picks what fills the dialog's ad area. Any value other than "A",
            // "F" or "Q", including an empty string, hides ads_layout completely.
            switch (AppConfig.exitDialogAdType) {
                case "A":
                    // The slot is filled only when the shared counter has reached
                    // exitAdCounterMax; otherwise the counter just advances. With a max of 2,
                    // passes see 0, 1 and 2, so the ad shows on every third pass and the counter
                    // then returns to 0.
                    if (AppConfig.exitAdCounter == AppConfig.exitAdCounterMax) {
                        CardView cardView = dialog.findViewById(R.id.cv_native_ad);
                        cardView.setVisibility(View.VISIBLE);
                        InterstitialAdManager2 admobAdManager = InterstitialAdManager2.getInstance(this);
                        admobAdManager.loadNativeAdFirst((ViewGroup) dialog.findViewById(R.id.native_container));
                        AppConfig.exitAdCounter = INITIAL_COUNTER;
                    } else {
                        AppConfig.exitAdCounter++;
                    }
                    break;
                case "F":
                    // Uses the same pacing as "A", but NativeAdManager.showNativeAdSlot1 places
                    // the native ad into four containers taken from the dialog layout.
                    if (AppConfig.exitAdCounter == AppConfig.exitAdCounterMax) {
                        CardView cardView = dialog.findViewById(R.id.card);
                        cardView.setVisibility(View.VISIBLE);
                        FrameLayout myTemplate = dialog.findViewById(R.id.my_template);
                        RelativeLayout rl_1 = dialog.findViewById(R.id.ad_rl);
                        NativeAdLayout nativeContainer = dialog.findViewById(R.id.fb_container);
                        RelativeLayout trending_recyclerrr = dialog.findViewById(R.id.trending_recyclerrr);
                        NativeAdManager.showNativeAdSlot1(Main_Start_Screen.this, myTemplate, rl_1, nativeContainer, trending_recyclerrr);
                        AppConfig.exitAdCounter = 0;
                    } else {
                        AppConfig.exitAdCounter++;
                    }
                    break;
                // This case ignores the counter and shows the image ad on every pass. The image
                // comes from exitDialogQurekaImageUrl, and a tap opens AppConfig.customTabUrl.
                case "Q":
                    CardView Qureka_ad_1 = dialog.findViewById(R.id.cv_ad);
                    Qureka_ad_1.setVisibility(View.VISIBLE);
                    ImageView qurekaImage = dialog.findViewById(R.id.qurekaimage);
                    Glide.with(this).load(AppConfig.exitDialogQurekaImageUrl).into(qurekaImage);

                    Qureka_ad_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdDialogs.openInCustomTab(Main_Start_Screen.this, AppConfig.customTabUrl);
                        }
                    });
                    break;
                default:
                    ((RelativeLayout) dialog.findViewById(R.id.ads_layout)).setVisibility(View.GONE);
                    break;
            }


            ImageView txt_Yes = (ImageView) dialog.findViewById(R.id.txt_Yes);
            ImageView txt_No = (ImageView) dialog.findViewById(R.id.txt_No);

            // Yes gets a MultiNavClickListener built with this activity and 1. No gets a
            // MainDialogClickListener that is given the dialog instance as well as the activity.
            txt_Yes.setOnClickListener(new MultiNavClickListener(this, 1));
            txt_No.setOnClickListener(new MainDialogClickListener(this ,dialog));


            // The dialog is shown only after its ad area has been made visible or hidden, so it
            // appears with the slot already in its final state.
            dialog.show();
        } else if (AppConfig.exitScreenFlag.equals("1")) {
            MainStartScreenHelper.startAndFinish(this, Exit_Screen.class);
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            MainStartScreenHelper.startAndFinish(this, Thankyou_Screen.class);
        } else {
            // Presses within 2000 ms of each other exit. For example, presses at 10,000 and 11,500
            // ms exit on the second press, while 10,000 and 12,500 ms only show the toast again.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                // prepareExit runs first. Then finishAffinity finishes this activity and the
                // activities below it in the task that share its affinity.
                AppUtils.prepareExit();
                finishAffinity();
            } else {

                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
            }
            // The time is recorded on both branches, so every press starts a fresh 2000 ms window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start_screen);

       // startAdType chooses the home screen's own slot with the same pacing as the exit dialog.
       // It advances the same exitAdCounter, so opening this screen and opening the exit dialog
       // both move one shared count.
       switch (AppConfig.startAdType) {
            case "A":
                if (AppConfig.exitAdCounter == AppConfig.exitAdCounterMax) {
                    CardView cardView = findViewById(R.id.cv_native_ad);
                    cardView.setVisibility(View.VISIBLE);
                    InterstitialAdManager2 admobAdManager = InterstitialAdManager2.getInstance(this);
                    admobAdManager.loadNativeAdFirst((ViewGroup) findViewById(R.id.native_container));
                    AppConfig.exitAdCounter = INITIAL_COUNTER;
                } else {
                    AppConfig.exitAdCounter++;
                }
                break;
            case "F":
                if (AppConfig.exitAdCounter == AppConfig.exitAdCounterMax) {
                    CardView cardView = findViewById(R.id.card);
                    cardView.setVisibility(View.VISIBLE);
                    FrameLayout myTemplate = findViewById(R.id.my_template);
                    RelativeLayout rl_1 = findViewById(R.id.ad_rl);
                    NativeAdLayout nativeContainer = findViewById(R.id.fb_container);
                    RelativeLayout trending_recyclerrr = findViewById(R.id.trending_recyclerrr);
                    NativeAdManager.showNativeAdSlot1(Main_Start_Screen.this, myTemplate, rl_1, nativeContainer, trending_recyclerrr);
                    AppConfig.exitAdCounter = 0;
                } else {
                    AppConfig.exitAdCounter++;
                }
                break;
            // Like the dialog's "Q" case, this shows on every pass, but the image comes from
            // AppConfig.mainImageUrl.
            case "Q":
                CardView Qureka_ad_1 = findViewById(R.id.cv_ad);
                Qureka_ad_1.setVisibility(View.VISIBLE);
                ImageView qurekaImage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.mainImageUrl).into(qurekaImage);

                Qureka_ad_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(Main_Start_Screen.this, AppConfig.customTabUrl);
                    }
                });
                break;
            // Any other startAdType hides the whole ads_layout, so no empty ad frame is left on
            // screen.
            default:
                ((RelativeLayout) findViewById(R.id.ads_layout)).setVisibility(View.GONE);
                break;
        }

        btn_left_1 = findViewById(R.id.rate);
        btn_left_2 = findViewById(R.id.share);
        btn_left_3 = findViewById(R.id.privacy);
        btn_left_4 = findViewById(R.id.more);

        appnamenew = findViewById(R.id.tv_app_name);

        // The name shown here comes from AppConfig.appName, not from the app_name string resource
        // that the share action uses.
        appnamenew.setText(AppConfig.appName);

        // Each button gets its own numbered animation resource, loaded fresh for each view.
        // Privacy gets the first, then rate, share and more.
        btn_left_3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_1));
        btn_left_1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_2));
        btn_left_2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_3));
        btn_left_4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_4));


        // A TextView scrolls as a marquee only while it is selected, so this lets a marquee set in
        // the layout start moving.
        appnamenew.setSelected(true);

        btn_left_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text embeds a store link built from getPackageName, so it points at
                // the installed package's own listing. The subject is the app_name string.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "\n" + "Let me recommend you this application" + "\n" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = getString(R.string.app_name);
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });

        btn_left_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rating opens the same store address with ACTION_VIEW, leaving the choice of
                // handler to the system.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        btn_left_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy and more buttons read AppConfig.privacyUrl and moreUrl at click
                // time, so values that arrive after onCreate still take effect.
                Uri uri = Uri.parse(AppConfig.privacyUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        btn_left_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(AppConfig.moreUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        ImageView imgPlay = findViewById(R.id.main_start);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mainClickAdType is read on each tap. Every branch except the "A" ad path starts
                // OptionActivity directly in this listener.
                switch (AppConfig.mainClickAdType) {
                    case "A":
                        // ADMOB ADS
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // At the threshold, navigation is deferred: the static exitAction set
                            // here starts OptionActivity once InterstitialAdManager2 calls onExit.
                            // For that reason it is assigned before showFirstInterstitial.
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(Main_Start_Screen.this);
                            InterstitialAdManager2.exitAction = new InterstitialAdManager2.ExitAction() {
                                @Override
                                public void onExit() {
                                    Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                    startActivity(intent);
                                }
                            };
                            adManager.showFirstInterstitial(Main_Start_Screen.this);
                            // adCounter is separate from exitAdCounter. With adCounterMax 3, taps
                            // see 0, 1, 2 and 3, so the ad path runs on every fourth tap.
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                            startActivity(intent);

                        }
                        break;
                    case "F":
                        // FB ADS
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Navigation starts first and the ad is shown over it. A non-null
                            // primaryAdxAd takes precedence, then a primaryFbAd that reports
                            // loaded. With neither available, the tap only calls loadPrimaryAd for
                            // a later threshold.
                            if (InterstitialAdManager.primaryAdxAd != null) {
                                Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                startActivity(intent);
                                InterstitialAdManager.primaryAdxAd.show(Main_Start_Screen.this);
                            } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                                Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                startActivity(intent);
                                InterstitialAdManager.primaryFbAd.show();
                            } else {
                                Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                startActivity(intent);
                                InterstitialAdManager.loadPrimaryAd(Main_Start_Screen.this);
                            }
                            // The counter resets even when no ad was shown, so a missed ad waits a
                            // whole cycle before the next attempt.
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "Q":
                        // The "Q" path ignores adCounter and shows the dialog on every tap. Both
                        // callbacks start OptionActivity, but only the close callback dismisses
                        // the dialog, and only the image callback also opens customTabUrl.
                        AdDialogs.showIntroThreeDialog(Main_Start_Screen.this, new AdDialogs.IntroThreeDialogListener() {
                            @Override
                            public void onImageClick(Dialog dialog) {
                                Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                startActivity(intent);
                                AdDialogs.openInCustomTab(Main_Start_Screen.this, AppConfig.customTabUrl);
                            }

                            @Override
                            public void onCloseClick(Dialog dialog) {
                                Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        // Unknown or empty ad types go straight to OptionActivity with no ad.
                        Intent intent = new Intent(Main_Start_Screen.this, OptionActivity.class);
                        startActivity(intent);
                }
            }

        });
    }
}
