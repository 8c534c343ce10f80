/*
 * Shows a screen with two buttons that open the video folder and image folder screens, and fills
 * an ad slot chosen by AppConfig.nativeAdType. The ad choices rest on static counters and
 * intervals in AppConfig, which outlive each activity instance: a counter equal to its interval
 * lets the ad show and resets to zero, any other value is incremented and the ad skipped. Each
 * button reads AppConfig.interstitialAdType when clicked and either opens its target directly or
 * shows an interstitial or dialog whose callback opens it. Type values that no case matches hide
 * the ad area or navigate straight away.
 */
package com.vs.screencast.tvcasting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.NativeAdManager;
import app.cast.AppConfig;

import app.base.BaseActivity;

public class AllMediaActivity extends BaseActivity {
    /**
     * Looked up in onCreate after setContentView, since findViewById finds nothing before the
     * layout is set.
     */
    public ImageView videoButton, imageButton;

    @Override
    public void onBackPressed() {
        // Back ends this screen with finish() directly and skips the superclass back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_media);

        // The native ad is shown only when the visit counter reaches the configured interval
        switch (AppConfig.nativeAdType) {
            // With type "F" the card is shown and NativeAdManager.showNativeAdSlot2 gets the
            // template frame, ad layout, NativeAdLayout container and the trending_recyclerrr
            // layout to fill.
            case "F":
                // Example with interval 2 and counter 0: visits one and two raise the counter to 1
                // and 2, visit three matches, shows the ad and resets to 0, so an ad appears every
                // interval plus one visits.
                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                    CardView cv_native_ad = findViewById(R.id.card);
                    cv_native_ad.setVisibility(View.VISIBLE);
                    FrameLayout my_template = findViewById(R.id.my_template);
                    RelativeLayout ad_rl = findViewById(R.id.ad_rl);

                    NativeAdLayout fb_container =
                            (NativeAdLayout) findViewById(R.id.fb_container);

                    RelativeLayout trending_recyclerrr = findViewById(R.id.trending_recyclerrr);
                    NativeAdManager.showNativeAdSlot2(this, my_template, ad_rl, fb_container, trending_recyclerrr);


                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter++;
                }
                break;
            // Type "A" follows the same counter rule but reveals cv_native_ad and lets the
            // InterstitialAdManager2 instance load the ad into native_container.
            case "A":

                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                    CardView cv_native_ad = findViewById(R.id.cv_native_ad);
                    cv_native_ad.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdSecond(findViewById(R.id.native_container));
                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter++;
                }
                break;
            // Type "Q" ignores the counters: the card shows on every visit, Glide loads
            // AppConfig.qurekaImageUrl into it, and a tap opens AppConfig.qurekaLink through
            // AdDialogs.openInCustomTab.
            case "Q":
                final CardView layout = findViewById(R.id.cv_ad);
                layout.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(AllMediaActivity.this).load(AppConfig.qurekaImageUrl).into(qurekaimage);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(AllMediaActivity.this, AppConfig.qurekaLink);
                    }
                });
                break;
            // Any other type value hides ads_layout with GONE, so the ad area takes no space.
            default:
                RelativeLayout ads_layout = (RelativeLayout) findViewById(R.id.ads_layout);
                ads_layout.setVisibility(View.GONE);
                break;
        }

        // Each listener reads AppConfig.interstitialAdType at click time, so a change to it
        // applies from the next click on.
        videoButton = findViewById(R.id.video);
        imageButton = findViewById(R.id.image);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every branch starts VideoFolderActivity, either directly or from an ad or dialog
                // callback, with FLAG_ACTIVITY_CLEAR_TOP so an instance already in the task is
                // brought forward and the activities above it are closed.
                switch (AppConfig.interstitialAdType) {
                    case "F":
                        if (AppConfig.interstitialAdCounter == AppConfig.interstitialAdInterval) {
                            // On a matching click the navigation is handed to showSecondaryAd as
                            // proceed(); the counter is reset straight after this call returns,
                            // not when the ad closes.
                            InterstitialAdManager.showSecondaryAd(AllMediaActivity.this, new InterstitialAdManager.AdProceedCallback() {
                                @Override
                                public void proceed() {

                                    Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }

                            });
                            AppConfig.interstitialAdCounter = 0;
                        } else {
                            // Any other click counts up and navigates at once without an ad.
                            AppConfig.interstitialAdCounter++;
                            Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        break;

                    case "Q":
                        // Type "Q" shows the dialog on every click regardless of counters; both
                        // buttons start the folder screen, the image click also opens
                        // AppConfig.qurekaLink and the close click dismisses the dialog.
                        AdDialogs.showIntroTwoDialog(AllMediaActivity.this, new AdDialogs.IntroTwoDialogListener() {
                            @Override
                            public void onImageClick(Dialog dialog) {
                                Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                AdDialogs.openInCustomTab(AllMediaActivity.this, AppConfig.qurekaLink);
                            }

                            @Override
                            public void onCloseClick(Dialog dialog) {
                                Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });
                        break;

                    case "A":
                        if (AppConfig.interstitialAdCounter == AppConfig.interstitialAdInterval) {
                            // The callback is assigned before showSecondInterstitial so it is in
                            // place when the ad closes; as a static field it replaces any callback
                            // stored by an earlier click.
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(AllMediaActivity.this);
                            // The manager runs the callback held in its static field once the ad is closed
                            InterstitialAdManager2.adClosedAction = new InterstitialAdManager2.AdClosedAction() {
                                @Override
                                public void onClosed() {
                                    Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            };
                            adManager.showSecondInterstitial(AllMediaActivity.this);
                            // interstitialAdCounter is shared by both buttons, so an ad shown from
                            // either one restarts the count for both.
                            AppConfig.interstitialAdCounter = 0;
                        } else {
                            AppConfig.interstitialAdCounter++;
                            Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        break;
                    default:

                        // Type values that no case matches open the folder screen without any ad.
                        Intent i = new Intent(getApplicationContext(), VideoFolderActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                        break;

                }

            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same scheme as the video button, with ImageFolderActivity as the target,
                // showPrimaryAd for "F", showFirstInterstitial for "A" and the third intro dialog
                // for "Q".
                switch (AppConfig.interstitialAdType) {
                    case "F":

                        if (AppConfig.interstitialAdCounter == AppConfig.interstitialAdInterval) {
                            InterstitialAdManager.showPrimaryAd(AllMediaActivity.this, new InterstitialAdManager.AdProceedCallback() {
                                @Override
                                public void proceed() {
                                    Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }

                            });
                            AppConfig.interstitialAdCounter = 0;
                        } else {
                            AppConfig.interstitialAdCounter++;
                            Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        break;

                    case "A":
                        if (AppConfig.interstitialAdCounter == AppConfig.interstitialAdInterval) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(AllMediaActivity.this);
                            // Here the navigation goes into the static exitAction instead of
                            // adClosedAction, so it runs only when the manager calls onExit; it is
                            // set before showFirstInterstitial for the same reason as above.
                            InterstitialAdManager2.exitAction = new InterstitialAdManager2.ExitAction() {
                                @Override
                                public void onExit() {
                                    Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i);
                                }
                            };
                            adManager.showFirstInterstitial(AllMediaActivity.this);
                            AppConfig.interstitialAdCounter = 0;
                        } else {
                            AppConfig.interstitialAdCounter++;
                            Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        break;

                    case "Q":
                        // Same dialog behaviour as the video button's "Q" case, through
                        // showIntroThreeDialog and its own listener type.
                        AdDialogs.showIntroThreeDialog(AllMediaActivity.this, new AdDialogs.IntroThreeDialogListener() {
                            @Override
                            public void onImageClick(Dialog dialog) {
                                Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                AdDialogs.openInCustomTab(AllMediaActivity.this, AppConfig.qurekaLink);
                            }

                            @Override
                            public void onCloseClick(Dialog dialog) {
                                Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        // Unmatched types open the image folder screen at once.
                        Intent i = new Intent(getApplicationContext(), ImageFolderActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        break;
                }
            }
        });
    }
}
