/*
 * An intermediate launch screen fills a three-column grid from MyApplication.gridAppList and shows
 * one ad slot chosen by AppConfig.skipScreenNativeAdType. On the skip tap it moves to the start,
 * main start or option screen, possibly after an ad. Ad types are the strings "F", "A" and "Q",
 * and any other value hides the ad area. The "F" and "A" native ads in the slot and the exit
 * dialog share AppConfig.nativeAdCounter, while the skip button uses
 * AppConfig.interstitialCounter; each shows its ad only when the counter equals its interval and
 * then resets it to 0, and otherwise adds one. Back presses route to VIP, an exit dialog, the exit
 * or thank-you screens, or a double-press exit.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.AppConfig;
import app.cast.AppListAdapter;
import app.cast.NativeAdManager;
import app.cast.ServerConfig;
import app.cast.SkipScreenDialogClickListener;
import app.listeners.ActivityNavigator;
import app.listeners.NextClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

import java.util.ArrayList;

public class Skip_Screen extends app.base.BaseActivity {

    public static final int DEFAULT_COUNT = 0;
    public RecyclerView recyclerView;
    public ArrayList<ServerConfig> serverConfigs;
    /**
     * Wall-clock time of the last back press in milliseconds. It starts at 0, so the first press
     * in the plain-exit branch always shows the toast rather than exiting.
     */
    public long lastBackPressTime;


    /**
     * The empty list only exists until onCreate swaps in the shared MyApplication.gridAppList.
     */
    public Skip_Screen() {
        serverConfigs = new ArrayList<>();
    }

    @Override
    public void onBackPressed() {


        // Either VIP flag takes precedence over all other back handling, including the exit
        // dialog.
        if (AppConfig.vipFlag.equals("1") || AppConfig.vipFirstFlag.equals("1")) {

            ActivityNavigator.start(this, VIP_Screen.class);

        } else {

            if (AppConfig.showExitDialog.equals("1")) {
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.exit_dialog);
                // Not cancelable, so back or an outside tap cannot close it; only the yes and no
                // buttons act.
                dialog.setCancelable(false);
                // Copies the dialog's current window attributes and widens only the width to
                // MATCH_PARENT, leaving the rest as the dialog had them.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                switch (AppConfig.exitDialogAdType) {
                    case "F":

                        // With nativeAdInterval 2 the counter goes from 0 to 1, then from 1 to 2,
                        // and at 2 the ad loads and the counter resets, so one ad shows per three
                        // visits. The counter is shared with the ad slot in onCreate, so visits to
                        // either place advance it.
                        if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {

                            CardView cardView = dialog.findViewById(R.id.card);
                            cardView.setVisibility(View.VISIBLE);
                            FrameLayout frameLayout = dialog.findViewById(R.id.my_template);
                            RelativeLayout relativeLayout = dialog.findViewById(R.id.ad_rl);
                            RelativeLayout tryrl = dialog.findViewById(R.id.trending_recyclerrr);
                            NativeAdLayout nativeAdLayout = dialog.findViewById(R.id.fb_container);
                            // Fills the first native slot inside the dialog's views; onCreate uses
                            // the fourth slot for the screen's own ad.
                            NativeAdManager.showNativeAdSlot1(Skip_Screen.this, frameLayout, relativeLayout, nativeAdLayout, tryrl);
                            AppConfig.nativeAdCounter = 0;
                        } else {
                            AppConfig.nativeAdCounter++;
                        }
                        break;
                    case "A":

                        if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                            CardView cardView = dialog.findViewById(R.id.cv_native_ad);
                            cardView.setVisibility(View.VISIBLE);
                            ViewGroup nativeContainer =dialog. findViewById(R.id.native_container);
                            InterstitialAdManager2.getInstance(Skip_Screen.this).loadNativeAdFirst(nativeContainer);
                            AppConfig.nativeAdCounter = 0;
                        } else {
                            AppConfig.nativeAdCounter++;
                        }
                        break;
                    // The "Q" banner is not throttled. It is shown and made clickable on every
                    // exit dialog, opening AppConfig.qurekaLinkUrl through DialogAdHelper.
                    case "Q":

                        FrameLayout Qframe = (CardView) dialog.findViewById(R.id.cv_ad);
                        Qframe.setVisibility(View.VISIBLE);
                        ImageView dialogImage = (ImageView) dialog.findViewById(R.id.qurekaimage);
                        Glide.with(Skip_Screen.this).load(AppConfig.exitDialogQurekaImageUrl).into(dialogImage);
                        Qframe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogAdHelper.openLink(Skip_Screen.this, AppConfig.qurekaLinkUrl);
                            }
                        });
                        break;

                    // Any other type value hides the whole ad area of the dialog.
                    default:
                        RelativeLayout adsl = (RelativeLayout) dialog.findViewById(R.id.ads_layout);
                        adsl.setVisibility(View.GONE);
                        break;

                }

                ImageView yes = dialog.findViewById(R.id.txt_Yes);
                ImageView no = dialog.findViewById(R.id.txt_No);
                // Yes goes to NextClickListener with this activity and 1. No goes to
                // SkipScreenDialogClickListener, which is given the dialog as well.
                yes.setOnClickListener(new NextClickListener(this, 1));
                no.setOnClickListener(new SkipScreenDialogClickListener(this, dialog));

                dialog.show();

            } else if (AppConfig.exitScreenFlag.equals("1")) {
                // The exit and thank-you screens are tried in turn only when the exit dialog is
                // turned off.
                ActivityNavigator.start(this, Exit_Screen.class);

            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                ActivityNavigator.start(this, Thankyou_Screen.class);

            } else {
                // Double-press exit: a press at 10,000 ms shows the toast and records the time. A
                // second press at 11,500 ms gives 10,000 + 2000 > 11,500, so prepareExit runs and
                // finishAffinity closes this task's activities. A second press at 12,500 ms would
                // show the toast again.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    AppUtils.prepareExit();
                    finishAffinity();
                } else {
                    Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT)
                            .show();
                }
                // The time is recorded on every press, so each toast starts a fresh two-second
                // window.
                lastBackPressTime = System.currentTimeMillis();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_screen);


        // Uses the same ad scheme as the exit dialog, but the type comes from
        // skipScreenNativeAdType and the ad fills the fourth native slot. It runs once per
        // creation, so each time this screen is created the shared counter moves.
        switch (AppConfig.skipScreenNativeAdType) {
            case "F":

                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {

                    CardView cardView = findViewById(R.id.card);
                    cardView.setVisibility(View.VISIBLE);
                    FrameLayout frameLayout = findViewById(R.id.my_template);
                    RelativeLayout relativeLayout = findViewById(R.id.ad_rl);
                    RelativeLayout tryrl = findViewById(R.id.trending_recyclerrr);
                    NativeAdLayout nativeAdLayout = findViewById(R.id.fb_container);
                    NativeAdManager.showNativeAdSlot4(this, frameLayout, relativeLayout, nativeAdLayout, tryrl);
                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter++;
                }
                break;
            case "A":

                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                    CardView cardView = findViewById(R.id.cv_native_ad);
                    cardView.setVisibility(View.VISIBLE);
                    ViewGroup nativeContainer = findViewById(R.id.native_container);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFourth(nativeContainer);
                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter++;
                }
                break;
            case "Q":

                FrameLayout Qframe = (CardView) findViewById(R.id.cv_ad);
                Qframe.setVisibility(View.VISIBLE);
                ImageView dialogImage = (ImageView) findViewById(R.id.qurekaimage);
                Glide.with(Skip_Screen.this).load(AppConfig.skipScreenQurekaImageUrl).into(dialogImage);
                Qframe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAdHelper.openLink(Skip_Screen.this, AppConfig.qurekaLinkUrl);
                    }
                });
                break;

            default:
                RelativeLayout adsl = (RelativeLayout) findViewById(R.id.ads_layout);
                adsl.setVisibility(View.GONE);
                break;

        }


        this.recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets the same list reference, so the grid shows whatever
        // MyApplication.gridAppList holds when the screen is created.
        this.serverConfigs = MyApplication.gridAppList;
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        AppListAdapter adapter = new AppListAdapter(serverConfigs, this);
        recyclerView.setAdapter(adapter);

        ((TextView) findViewById(R.id.tv_app_name)).setText(AppConfig.appName);
        // Navigation from the skip button never finishes this screen, so back from the next screen
        // returns here.
        ImageView skip = findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // Every branch ends on the same choice of destination: the start screen if
                        // showStartScreen is "1", else the main start screen if
                        // showMainStartScreen is "1", else OptionActivity.
                        switch (AppConfig.skipButtonAdType) {
                            case "F":
                                // When the counter reaches the interval, navigation waits for the
                                // ad's proceed callback; otherwise the counter goes up and
                                // navigation is immediate.
                                if (AppConfig.interstitialCounter == AppConfig.interstitialInterval) {

                                    InterstitialAdManager.showPrimaryAd(Skip_Screen.this, new InterstitialAdManager.AdProceedCallback() {
                                        @Override
                                        public void proceed() {

                                            if (AppConfig.showStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                                startActivity(intent);
                                            } else if (AppConfig.showMainStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                    // The counter is reset right after the ad is requested, not
                                    // when it closes, so the next skip tap starts a new count at
                                    // once.
                                    AppConfig.interstitialCounter = 0;
                                } else {

                                    AppConfig.interstitialCounter++;
                                    if (AppConfig.showStartScreen.equals("1")) {
                                        Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                        startActivity(intent);
                                    } else if (AppConfig.showMainStartScreen.equals("1")) {
                                        Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case "A":

                                if (AppConfig.interstitialCounter == AppConfig.interstitialInterval) {
                                    InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(Skip_Screen.this);
                                    // The callback is stored on InterstitialAdManager2's static
                                    // exitAction before showFirstInterstitial runs. Navigation on
                                    // this path happens only when the manager calls onExit.
                                    InterstitialAdManager2.exitAction = new InterstitialAdManager2.ExitAction() {
                                        @Override
                                        public void onExit() {
                                            if (AppConfig.showStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                                startActivity(intent);
                                            } else if (AppConfig.showMainStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    };
                                    adManager.showFirstInterstitial(Skip_Screen.this);
                                    AppConfig.interstitialCounter = 0;
                                } else {
                                    AppConfig.interstitialCounter++;
                                    if (AppConfig.showStartScreen.equals("1")) {
                                        Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                        startActivity(intent);
                                    } else if (AppConfig.showMainStartScreen.equals("1")) {
                                        Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case "Q":

                                if (AppConfig.interstitialCounter == AppConfig.interstitialInterval) {
                                    // Both callbacks navigate. An image tap opens the next screen
                                    // and then the link at AppConfig.qurekaLinkUrl. A close tap
                                    // opens the next screen and dismisses the dialog.
                                    DialogAdHelper.showIntroDialog(Skip_Screen.this, new DialogAdHelper.DialogAdCallback() {
                                        @Override
                                        public void onImageClick(Dialog dialog) {

                                            if (AppConfig.showStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                                startActivity(intent);
                                            } else if (AppConfig.showMainStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                                startActivity(intent);
                                            }
                                            DialogAdHelper.openLink(Skip_Screen.this, AppConfig.qurekaLinkUrl);
                                        }

                                        @Override
                                        public void onCloseClick(Dialog dialog) {
                                            if (AppConfig.showStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                                startActivity(intent);
                                            } else if (AppConfig.showMainStartScreen.equals("1")) {
                                                Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                                startActivity(intent);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                    AppConfig.interstitialCounter = 0;
                                    // The switch is left here only when the dialog was shown, and
                                    // navigation then waits on the dialog's callbacks.
                                    break;
                                }
                                // Below the interval the tap is counted, then falls through to
                                // navigate as the default branch does.
                                AppConfig.interstitialCounter++;

                            // Any type other than "F", "A" or "Q" navigates at once with no ad and
                            // leaves interstitialCounter unchanged.
                            default:

                                if (AppConfig.showStartScreen.equals("1")) {
                                    Intent intent = new Intent(Skip_Screen.this, Start_Screen.class);
                                    startActivity(intent);
                                } else if (AppConfig.showMainStartScreen.equals("1")) {
                                    Intent intent = new Intent(Skip_Screen.this, Main_Start_Screen.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(Skip_Screen.this, OptionActivity.class);
                                    startActivity(intent);
                                }
                                break;
                        }
            }
        });
    }
}
