/*
 * Shows a menu with a gallery button and a guide button, after choosing an ad from
 * AppConfig.screenAdKind. Kind "Q" shows an image card that opens AppConfig.adUrl. Kinds "F" and
 * "A" show a slot-1 native ad each time the static AppConfig.currentAdCount reaches
 * AppConfig.adCountLimit, then reset the count; on other visits they increment it. Any other kind
 * hides the ad layout.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.listeners.ScreenOptClickListener;
import app.listeners.VideoScreenOptClickHandler;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import androidx.appcompat.app.AppCompatActivity;

public class VideoScreenOptActivity extends AppCompatActivity {

    public ImageView galleryButton;
    public ImageView guideButton;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_screen_opt);

        // A null screenAdKind makes this String switch throw NullPointerException.
        switch (AppConfig.screenAdKind) {
            case "Q":
                CardView cardView = findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                //QUREKA Ad

                ImageView imageView = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.screenAdImage).into(imageView);


                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(VideoScreenOptActivity.this, AppConfig.adUrl);
                    }
                });
                break;
            case "F":
                // The count rises by one on each visit without an ad. When it equals the limit, an
                // ad is shown and the count goes back to 0. With a limit of 0, every visit shows
                // an ad.
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.card);
                    cardNative.setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot1(VideoScreenOptActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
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
                    // The "A" path fills its own container through the singleton manager,
                    // separately from the "F" views.
                    InterstitialAdManager2.getInstance(VideoScreenOptActivity.this).showNativeAdSlot1(adContainer);
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            default:
                // For any other kind, the ad layout is removed from the screen so the buttons take
                // its place.
                RelativeLayout layout= findViewById(R.id.ads_layout);
                layout.setVisibility(View.GONE);
                break;
        }

        galleryButton = findViewById(R.id.img_gallery);
        guideButton = findViewById(R.id.img_guide);

        // The two buttons use different listener classes, each built with this activity and the
        // value 1.
        galleryButton.setOnClickListener(new VideoScreenOptClickHandler(VideoScreenOptActivity.this, 1));
        guideButton.setOnClickListener(new ScreenOptClickListener(VideoScreenOptActivity.this, 1));
    }

}
