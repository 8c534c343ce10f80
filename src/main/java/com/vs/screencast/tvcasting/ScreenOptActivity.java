/*
 * Presents two screen options, each image giving this activity to its own click listener, after
 * placing an ad according to AppConfig.screenOptAdType. Unlike the other screens, the "A" and "F"
 * paths use the second native slot, loadNativeAdSecond and showNativeAdSlot2. Both paths are still
 * gated by the shared AppConfig.adCounter.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import app.listeners.ScreenOptAllMediaClickListener;
import app.listeners.ScreenOptTvModelClickListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import app.base.BaseActivity;

public class ScreenOptActivity extends BaseActivity {

    public ImageView option1Image;
    public ImageView option2Image;

    public final static int DEFAULT_INDEX = 0;

    /**
     * Back only finishes this activity; nothing else runs first.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_opt);
        switch (AppConfig.screenOptAdType) {
            // The ad shows only on the visit where the shared counter equals adCounterMax, which
            // then resets it to 0; every other visit raises the counter by one.
            case "A":
                FrameLayout adcontainer3 = findViewById(R.id.cv_native_ad);
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    adcontainer3.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdSecond(findViewById(R.id.native_container));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }
                break;

            case "F":
                //Fb Native Banner
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot2(ScreenOptActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }

                break;
            // This type always shows the promo image from screenOptPromoImageUrl; a tap passes
            // promoLinkUrl to AdDialogs.openInCustomTab.
            case "Q":
                FrameLayout adcontainer46 = findViewById(R.id.cv_ad);
                adcontainer46.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.screenOptPromoImageUrl).into(qurekaimage);
                adcontainer46.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(ScreenOptActivity.this, AppConfig.promoLinkUrl);
                    }
                });

                break;


            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
        }
        // The two option images are the only controls set up here, each given a different listener
        // built with this activity.
        option1Image = findViewById(R.id.smoption_1);
        option2Image = findViewById(R.id.smoption_2);
        option1Image.setOnClickListener(new ScreenOptTvModelClickListener(this));
        option2Image.setOnClickListener(new ScreenOptAllMediaClickListener(this));
    }
}
