/*
 * Shows a guide menu with three image buttons, after choosing how to present an ad from the global
 * AppConfig.guideAdKind. Kind "Q" shows an image card that opens AppConfig.adUrl in a custom tab.
 * Kinds "F" and "A" show a native ad only when the static AppConfig.currentAdCount equals
 * AppConfig.adCountLimit, then reset the count to 0; on other visits they only increment it. Any
 * other kind hides the whole ad area. The counter is shared with the other screens here that use
 * the same pattern, so visits to any of them advance it together.
 */
package com.vs.screencast.tvcasting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.listeners.VideoGuideClickListener;
import app.listeners.VideoGuideFirstClickListener;
import app.listeners.VideoGuideSecondClickListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import androidx.appcompat.app.AppCompatActivity;

public class VideoGuideOptActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public ImageView lcdButton;
    public ImageView dlpButton;
    public ImageView diffButton;

    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_guide_opt);

        // A switch on a String throws NullPointerException when the value is null, so guideAdKind
        // must be set before this screen opens.
        switch (AppConfig.guideAdKind) {
            case "Q":
                CardView cardView = findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                //QUREKA Ad

                ImageView imageView = findViewById(R.id.qurekaimage);
                // Glide loads the configured image into the card asynchronously; the card is
                // already visible while the image arrives.
                Glide.with(this).load(AppConfig.guideAdImage).into(imageView);


                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(VideoGuideOptActivity.this, AppConfig.adUrl);
                    }
                });
                break;
            case "F":
                // The test is for equality. With a limit of 2 and a count starting at 0, the first
                // two visits raise the count to 1 and 2, and the third visit shows the ad and
                // resets it to 0.
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.card);
                    cardNative.setVisibility(View.VISIBLE);
                    // This branch passes four views from the layout to the slot-4 native ad
                    // method, and the card holding them is made visible first.
                    NativeAdManager.showNativeAdSlot4(VideoGuideOptActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            case "A":
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.cv_native_ad);
                    cardNative.setVisibility(View.VISIBLE);
                    ViewGroup adContainer = findViewById(R.id.native_container);
                    // The "A" branch uses a different card and container from "F", and gets the
                    // manager as a singleton built with this activity.
                    InterstitialAdManager2.getInstance(VideoGuideOptActivity.this).showNativeAdSlot4(adContainer);
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            default:
                // Hiding the outer ad layout removes the space that the unused ad cards would
                // take.
                RelativeLayout layout= findViewById(R.id.ads_layout);
                layout.setVisibility(View.GONE);
                break;
        }

        lcdButton = findViewById(R.id.lcd);
        dlpButton = findViewById(R.id.dlp);
        diffButton = findViewById(R.id.diff);

        // Each button gets its own listener class, built with this activity and the value 1, which
        // decides what a click does.
        lcdButton.setOnClickListener(new VideoGuideClickListener(VideoGuideOptActivity.this, 1));
        dlpButton.setOnClickListener(new VideoGuideFirstClickListener(VideoGuideOptActivity.this, 1));
        diffButton.setOnClickListener(new VideoGuideSecondClickListener(VideoGuideOptActivity.this, 1));
    }
}
