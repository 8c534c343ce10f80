/*
 * Shows a screen where the user confirms a TV name and taps one of six TV images, then opens
 * RemoteControlActivity with that name. onCreate first sets up the ad area from
 * AppConfig.saveRemoteAdType. It then fills the name field from the "Tv_Name" extra and gives each
 * image and button a click listener built with this activity. Those listeners can therefore reach
 * the public fields, such as tvNameInput, category and tvSelected, and can call
 * launchRemoteOrWarn. onResume puts the six default drawables back each time the screen is shown.
 */
package com.vs.screencast.tvcasting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;


import app.listeners.BackClickListener;
import app.listeners.ClearOrPrivacyClickListener;
import app.listeners.NextClickListener;
import app.listeners.SaveRemoteClickListener;
import app.listeners.SaveRemoteOrServerClickListener;
import app.listeners.SelectHomeTheaterListener;
import app.listeners.SelectLivingRoomListener;
import app.listeners.SelectTv1Listener;
import app.listeners.StartClickListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import app.base.BaseActivity;

public class SaveRemoteActivity extends BaseActivity {



    /**
     * Editable TV name; its text, upper-cased, becomes the remote name passed to the next screen.
     */
    public EditText tvNameInput;

    public ImageView bathroomImage;
    public ImageView bedroomImage;
    public ImageView defaultImage;
    public ImageView officeImage;
    public ImageView livingRoomImage;
    public ImageView homeTheaterImage;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Sent as the "category" extra; nothing in this class assigns it, so it holds whatever an
     * outside caller stored, or null.
     */
    public String category;

    /**
     * Must be true before launchRemoteOrWarn will leave the screen; onCreate sets it to false.
     */
    public boolean tvSelected = false;

    /**
     * Shows the same toast whether the name is empty or no TV is selected. Only when both checks
     * pass does it start RemoteControlActivity with "isdirect" true, the category, and the name
     * upper-cased with " TV" appended, e.g. "abc" becomes "ABC TV". toUpperCase uses the device's
     * default locale.
     */
    public final void launchRemoteOrWarn() {
        if (tvNameInput.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please Select Tv ..!!", Toast.LENGTH_SHORT).show();
        } else if (tvSelected) {
            startActivity(new Intent(this, RemoteControlActivity.class)
                    .putExtra("isdirect", true).putExtra("category", this.category)
                    .putExtra("final_remote", tvNameInput.getText().toString().toUpperCase() + " TV"));
            // Finishing removes this screen from the back stack, so going back from the remote
            // does not return here.
            finish();
        } else {
            Toast.makeText(this, "Please Select Tv ..!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_remote);


        // AppConfig.adCounter is a static counter shared with the other screens' ad blocks, and an
        // ad appears only on a visit where it equals adCounterMax. With a max of 3 and a count of
        // 0, three visits raise it to 3 and the fourth shows the ad and sets it back to 0.
        switch (AppConfig.saveRemoteAdType) {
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
                    NativeAdManager.showNativeAdSlot5(SaveRemoteActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }

                break;
            // This type always shows the promo image, loaded by Glide from
            // saveRemotePromoImageUrl; a tap passes AppConfig.promoLinkUrl to
            // AdDialogs.openInCustomTab.
            case "Q":
                FrameLayout adcontainer46 = findViewById(R.id.cv_ad);
                adcontainer46.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.saveRemotePromoImageUrl).into(qurekaimage);
                adcontainer46.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(SaveRemoteActivity.this, AppConfig.promoLinkUrl);
                    }
                });

                break;


            // Any other ad type hides the whole ad area.
            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
        }
        tvNameInput = findViewById(R.id.edittext);
        // The name field starts with the TV tested on the previous screen ("Tv_Name").
        tvNameInput.setText(getIntent().getStringExtra("Tv_Name"));
        defaultImage = findViewById(R.id.defaultimg);
        bedroomImage = findViewById(R.id.bedroom);
        livingRoomImage = findViewById(R.id.livingroom);
        bathroomImage = findViewById(R.id.bathroom);
        homeTheaterImage = findViewById(R.id.hometheater);
        officeImage = findViewById(R.id.office);
        findViewById(R.id.back_save).setOnClickListener(new BackClickListener(this));
        // Each new creation starts with no TV selected, so a launch needs a selection made after
        // this point.
        this.tvSelected = false;
        findViewById(R.id.rel_clear).setOnClickListener(new ClearOrPrivacyClickListener(this, 0));
        findViewById(R.id.defaultimg).setOnClickListener(new SaveRemoteOrServerClickListener(this, 0));
        findViewById(R.id.bedroom).setOnClickListener(new SelectTv1Listener(this));
        findViewById(R.id.livingroom).setOnClickListener(new SelectLivingRoomListener(this));
        findViewById(R.id.bathroom).setOnClickListener(new NextClickListener(this, 0));
        findViewById(R.id.hometheater).setOnClickListener(new SelectHomeTheaterListener(this));
        findViewById(R.id.office).setOnClickListener(new StartClickListener(this, 0));
        findViewById(R.id.img_start).setOnClickListener(new SaveRemoteClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, putting tv_1 to tv_6 back over whatever images the
        // views held.
        this.defaultImage.setImageResource(R.drawable.tv_1);
        this.bedroomImage.setImageResource(R.drawable.tv_2);
        this.livingRoomImage.setImageResource(R.drawable.tv_3);
        this.bathroomImage.setImageResource(R.drawable.tv_4);
        this.homeTheaterImage.setImageResource(R.drawable.tv_5);
        this.officeImage.setImageResource(R.drawable.tv_6);
    }
}
