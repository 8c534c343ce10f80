/*
 * Shows the remote options screen: onCreate fills or hides its ad slot according to
 * AppConfig.optAdType, then attaches click listeners to the add and save buttons. The "F" and "A"
 * cases read and update the same static AppConfig.cardAdCounter as the other screens, so visits
 * here and elsewhere count toward one shared threshold.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.listeners.MultiNavClickListener;
import app.listeners.MultiTargetClickListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import app.base.BaseActivity;

import java.util.Objects;

public class RemoteOptActivity extends BaseActivity {
    /**
     * Used both as the value the card ad counter resets to and as the argument passed to both
     * button listeners.
     */
    public static final int ZERO = 0;
    public ImageView addRemoteButton;
    public ImageView saveRemoteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_remote_opt);

        // A null optAdType throws here before any view is looked up; values other than "Q", "F" or
        // "A" hide ads_layout.
        switch (Objects.requireNonNull(AppConfig.optAdType)) {
            case "Q":
                CardView cvAd = findViewById(R.id.cv_ad);
                cvAd.setVisibility(View.VISIBLE);

                ImageView qurekaImageView = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.qurekaOptImageUrl).into(qurekaImageView);

                cvAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(RemoteOptActivity.this, AppConfig.qurekaClickUrl);
                    }
                });

                break;

            case "F":

                // Shows the native ad only when the shared counter has reached its maximum, then
                // resets it; otherwise it increments. With a maximum of 3, counts 0 to 2 show
                // nothing and the fourth counted visit shows the ad.
                if (AppConfig.cardAdCounter == AppConfig.cardAdCounterMax) {
                    CardView fbNativeAdCard = findViewById(R.id.card);
                    fbNativeAdCard.setVisibility(View.VISIBLE);

                    NativeAdManager.showNativeAdSlot1(this, findViewById(R.id.my_template),
                            findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.cardAdCounter = ZERO;
                } else {
                    AppConfig.cardAdCounter++;
                }

                break;

            case "A":

                if (AppConfig.cardAdCounter == AppConfig.cardAdCounterMax) {
                    CardView fbNativeAdCard = findViewById(R.id.cv_native_ad);
                    fbNativeAdCard.setVisibility(View.VISIBLE);

                    // Loads the singleton's first native ad slot into native_container, where the
                    // category screen uses the fifth.
                    InterstitialAdManager2.getInstance(this).loadNativeAdFirst(findViewById(R.id.native_container));

                    AppConfig.cardAdCounter = ZERO;
                } else {
                    AppConfig.cardAdCounter++;
                }


                break;

            default:
                RelativeLayout mRLAdsLayout = findViewById(R.id.ads_layout);
                mRLAdsLayout.setVisibility(View.GONE);
                break;
        }


        addRemoteButton = (ImageView) findViewById(R.id.iv_addRemote);
        saveRemoteButton = (ImageView) findViewById(R.id.iv_saveRemote);
        // Both listeners receive this activity and ZERO; what each click does is decided inside
        // the listener classes.
        addRemoteButton.setOnClickListener(new MultiTargetClickListener(this, ZERO));
        saveRemoteButton.setOnClickListener(new MultiNavClickListener(this, ZERO));
    }
}
