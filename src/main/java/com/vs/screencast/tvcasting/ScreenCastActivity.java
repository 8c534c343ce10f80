/*
 * Offers start, stop and how-to controls for screen casting, each wired to a listener that
 * receives this activity. openCastSettings opens the system cast settings screen. Before that, it
 * sets a stored "count_how2Use" value back to 0 through saveHowToUseCount and keeps howToUseCount
 * in step. isNetworkConnected is a static check of the active network. The ad area follows
 * AppConfig.screenCastAdType with the same counter rule as the app's other screens.
 */
package com.vs.screencast.tvcasting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import app.listeners.ScreenCastClickListener;
import app.listeners.ScreenCastHowToUseClickListener;
import listeners.ScreenStopClickListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import app.base.BaseActivity;

public class ScreenCastActivity extends BaseActivity {

    public TextView guideText;
    public ImageView startButton;
    public ImageView stopButton;
    public static final int DEFAULT_COUNT = 0;
    /**
     * In-memory copy of the "count_how2Use" preference; in this class only openCastSettings
     * changes it.
     */
    public int howToUseCount = 0;

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * The reset runs only when the stored count is above 0, so a stored 0 causes no write.
     */
    public void openCastSettings() {
        try {
            SharedPreferences preferences = getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE);
            if (preferences.getInt("count_how2Use", 0) > 0) {
                this.howToUseCount = 0;
                saveHowToUseCount(this, 0);
            }
            // Uses the "android.settings.CAST_SETTINGS" action string; a device with no activity
            // for it throws ActivityNotFoundException, which is caught below.
            Intent intent = new Intent("android.settings.CAST_SETTINGS");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A failure while reading the message resource is only logged, so the toast is shown
            // regardless.
            String msg = "";
            try {
                msg = new StringBuilder(msg).append(getResources().getString(R.string.deviceNotSupported)).toString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * apply updates the in-memory preferences at once and saves to disk in the background; it
     * writes the same file and key that openCastSettings reads.
     */
    public static void saveHowToUseCount(Context context, Integer count) {
        context.getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE).edit().putInt("count_how2Use", count).apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_cast);

        // Each visit raises the shared AppConfig.adCounter; only when it has reached adCounterMax
        // is the ad shown and the counter set back to 0.
        switch (AppConfig.screenCastAdType) {
            case "A":
                FrameLayout adcontainer3 = findViewById(R.id.cv_native_ad);
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    adcontainer3.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFifth(findViewById(R.id.native_container));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }
                break;
            case "F":
                //Fb Native Banner
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot5(ScreenCastActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }

                break;
            // This type always shows the promo image from screenCastPromoImageUrl; a tap opens
            // AppConfig.promoLinkUrl through AdDialogs.
            case "Q":
                FrameLayout adcontainer46 = findViewById(R.id.cv_ad);
                adcontainer46.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.screenCastPromoImageUrl).into(qurekaimage);
                adcontainer46.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(ScreenCastActivity.this, AppConfig.promoLinkUrl);
                    }
                });

                break;


            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
        }
        this.startButton = (ImageView) findViewById(R.id.screen_casting_start);
        this.stopButton = (ImageView) findViewById(R.id.screen_casting_stop);
        this.guideText = (TextView) findViewById(R.id.howtoguide);
        // Start, stop and the how-to text each get their own listener, all built with this
        // activity; the start listener also takes 0 as a second argument.
        this.startButton.setOnClickListener(new ScreenCastClickListener(this, 0));
        this.stopButton.setOnClickListener(new ScreenStopClickListener(this));
        this.guideText.setOnClickListener(new ScreenCastHowToUseClickListener(this));
    }
}
