/*
 * Plays a timed four-step progress display, then reveals a Next button. Before that, it fills one
 * ad slot chosen by AppConfig.progressAdType. One Handler schedules all the steps from onCreate:
 * the steps are marked done at 2, 4, 5 and 7 seconds, and at 7 seconds the running layout is
 * swapped for the complete layout and Next appears. Back simply finishes the screen. onDestroy
 * cancels whatever is still scheduled.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.ActivityClickListener;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class ProgressActivity extends AppCompatActivity {
    public LinearLayout runningLayout;
    public LinearLayout completeLayout;
    public TextView step1Text,step2Text,step3Text,step4Text;
    public ImageView nextButton;
    public ImageView firstDot,secondDot,thirdDot,fourDot;
    public ImageView firstMark,secondMark,thirdMark,fourMark;
    public static final int START_INDEX = 0;
    /**
     * Shared by every delayed step, so the single cleanup call in onDestroy cancels all of them at
     * once.
     */
    public Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Unlike the option menu, back here goes through no flag chain or exit prompt; it just
        // closes this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // A null token matches everything, so all pending runnables are removed, not just those
        // posted with a given token.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        // One slot, so a visit moves the shared counter by at most one step. With adInterval 3 and
        // the counter at 3 on entry, the ad shows and the counter resets to 0; with the counter at
        // 1, it only becomes 2.
        switch (AppConfig.progressAdType) {
            case "F":
                // Native ads are only shown every adInterval-th time
                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot4(this,
                            findViewById(R.id.my_template),
                            findViewById(R.id.ad_rl),
                            findViewById(R.id.fb_container),
                            findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCurrentCount = 0;
                }

                break;

            case "A":
                if (AppConfig.adCurrentCount != AppConfig.adInterval) {
                    AppConfig.adCurrentCount++;
                } else {
                    findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFourth(findViewById(R.id.native_container));
                    AppConfig.adCurrentCount = 0;
                }
                break;

            case "Q":

                // The image card is shown on every visit with no counter check; a tap opens
                // adClickUrl.
                CardView cvAd = findViewById(R.id.cv_ad);
                cvAd.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.progressImageUrl).into(qurekaimage);
                cvAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogAdHelper.openInCustomTab(ProgressActivity.this, AppConfig.adClickUrl);
                    }
                });
                break;
            default:
                // Any type other than "F", "A" or "Q" hides the ad area.
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
                break;
        }
        // These views are looked up before the posts below; the runnables read these fields when
        // they fire, at 2000 ms or later.
        runningLayout=findViewById(R.id.running);
        completeLayout=findViewById(R.id.complete);
        nextButton=findViewById(R.id.next);
        firstDot=findViewById(R.id.firstdot);
        secondDot=findViewById(R.id.seconddot);
        thirdDot=findViewById(R.id.thirddot);
        fourDot=findViewById(R.id.fourdot);
        firstMark=findViewById(R.id.firstmark);
        secondMark=findViewById(R.id.secondmark);
        thirdMark=findViewById(R.id.thirdmark);
        fourMark=findViewById(R.id.fourmark);
        step1Text=findViewById(R.id.tv_1);
        step2Text=findViewById(R.id.tv_2);
        step3Text=findViewById(R.id.tv_3);
        step4Text=findViewById(R.id.tv_4);

        // The handler is created on the main thread and bound to its looper, so these runnables
        // touch views safely; those still pending are dropped when the screen is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Three tasks share the 7000 ms delay: this layout swap, the fourth step and the
                // Next button. The handler runs tasks with equal times in the order they were
                // posted.
                runningLayout.setVisibility(View.GONE);
                completeLayout.setVisibility(View.VISIBLE);
            }
        }, 7000);

        // Step times are 2000, 4000, 5000 and 7000 ms, so the gaps are uneven: two seconds, two,
        // one and two.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each step swaps its dot for a check mark and tints its label with the mainall
                // colour.
                firstDot.setVisibility(View.GONE);
                firstMark.setVisibility(View.VISIBLE);
                step1Text.setTextColor(getResources().getColor(R.color.mainall));
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                secondDot.setVisibility(View.GONE);
                secondMark.setVisibility(View.VISIBLE);
                step2Text.setTextColor(getResources().getColor(R.color.mainall));
            }
        }, 4000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                thirdDot.setVisibility(View.GONE);
                step3Text.setTextColor(getResources().getColor(R.color.mainall));
                thirdMark.setVisibility(View.VISIBLE);
            }
        }, 5000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fourDot.setVisibility(View.GONE);
                fourMark.setVisibility(View.VISIBLE);
                step4Text.setTextColor(getResources().getColor(R.color.mainall));
            }
        }, 7000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Next becomes visible only after the full 7000 ms, together with the complete
                // layout.
                nextButton.setVisibility(View.VISIBLE);
            }
        }, 7000);

        // The listener is attached at once, with the activity and START_INDEX (0).
        nextButton.setOnClickListener(new ActivityClickListener(ProgressActivity.this,START_INDEX));



    }
}
