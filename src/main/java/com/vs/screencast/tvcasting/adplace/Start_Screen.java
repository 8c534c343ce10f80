/*
 * Shows the launch hub: a three-column grid and an auto-advancing horizontal strip of ServerConfig
 * entries taken from static lists in MyApplication, an optional ad slot, and a start button that
 * moves on to Main_Start_Screen or OptionActivity. Which ad variant appears in each place, and
 * where the back key leads, is chosen at run time from string flags in AppConfig. Each flag is
 * compared either to "1" or to a one-letter type code. Native and interstitial slots are throttled
 * through static counters in AppConfig, so the counts carry across visits to this screen instead
 * of resetting with it.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.cast.AppConfig;
import app.cast.AppListAdapter;
import app.cast.NativeAdManager;
import app.cast.ServerConfig;
import app.cast.StartScreenDialogClickListener;
import app.listeners.NavigationUtils;
import app.listeners.StartClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class Start_Screen extends BaseActivity {
    public RecyclerView recyclerView;
    public RecyclerView horizontalRecyclerView;
    /**
     * Replaced in onCreate by the list held in MyApplication; the empty list is only what the
     * field holds before that.
     */
    public ArrayList<ServerConfig> gridItems = new ArrayList<>();
    /**
     * Time in ms of the previous back press in the double-press exit path; starting at 0 means the
     * first press always falls outside the 2000 ms window.
     */
    public long lastBackPressTime;
    /**
     * Like gridItems, reassigned in onCreate to a list object held by MyApplication, so the
     * adapter reads that list itself rather than a copy.
     */
    private List<ServerConfig> horizontalList = new ArrayList<>();
    public AppAdapter horizontalAdapter;
    /**
     * Value that the start-button counter AppConfig.adCounter is reset to after an interstitial is
     * requested.
     */
    public static final int DEFAULT_COUNT = 0;
    /**
     * Created in onCreate, and onDestroy cancels it unconditionally, so onCreate must reach the
     * scheduling step before the activity is destroyed.
     */
    public Timer timer;

    @Override
    public void onDestroy() {
        // Stops the auto-scroll, whose thread would otherwise outlive the screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back-key routes are tried in a fixed priority: skip screen, VIP screen (either VIP
        // flag), exit dialog, exit screen, thank-you screen, and finally the double-press exit.
        // Only the first flag equal to "1" is used.
        if (AppConfig.showSkipScreen.equals("1")) {
            NavigationUtils.startAndFinish(this, Skip_Screen.class);
        } else if (AppConfig.vipFlag.equals("1")) {
            NavigationUtils.startAndFinish(this, VIP_Screen.class);
        } else if (AppConfig.vipFirstFlag.equals("1")) {
            NavigationUtils.startAndFinish(this, VIP_Screen.class);
        } else if (AppConfig.showExitDialog.equals("1")) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.exit_dialog);
            // Not cancelable, so back or an outside tap cannot close it; only the two buttons
            // wired below respond.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the window's current attributes first keeps its other settings, and only the
            // width is overridden to fill the screen.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            // A transparent window background lets the exit_dialog layout's own shape show in
            // place of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Load ad based on AppConfig.exitDialogAdType
            switch (AppConfig.exitDialogAdType) {
                case "Q":
                    // The card is revealed, filled with the exit-dialog image URL via Glide, and a
                    // tap opens AppConfig.adLinkUrl in a custom tab. No counter is involved, so
                    // this variant appears on every exit dialog.
                    final CardView cv_ad = dialog.findViewById(R.id.cv_ad);
                    cv_ad.setVisibility(View.VISIBLE);
                    ImageView imageView = dialog.findViewById(R.id.qurekaimage);

                    Glide.with(Start_Screen.this).
                            load(AppConfig.exitDialogQurekaImageUrl).into(imageView);

                    cv_ad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdDialogs.openInCustomTab(Start_Screen.this, AppConfig.adLinkUrl);
                        }
                    });
                    break;

                case "A":
                    // Throttle: the native ad loads only when the shared counter equals
                    // nativeAdInterval, after which the counter restarts at 0; otherwise it just
                    // advances. With an interval of 2 and a counter starting at 0, three dialogs
                    // see 0, 1, 2, and only the third shows the ad.
                    if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                        CardView cv_native_ad = dialog.findViewById(R.id.cv_native_ad);
                        ViewGroup adContainer1 = dialog.findViewById(R.id.native_container);
                        cv_native_ad.setVisibility(View.VISIBLE);
                        InterstitialAdManager2.getInstance(Start_Screen.this).loadNativeAdFirst(
                                adContainer1);
                        AppConfig.nativeAdCounter = 0;
                    } else {
                        AppConfig.nativeAdCounter = AppConfig.nativeAdCounter + 1;
                    }
                    break;

                case "F":

                    // Same counter rule as the "A" branch, but four views from the dialog layout
                    // are handed to NativeAdManager's slot 1 method instead of one container.
                    if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                        CardView cv_native_start = dialog.findViewById(R.id.card);
                        cv_native_start.setVisibility(View.VISIBLE);
                        FrameLayout unifiedNative = dialog.findViewById(R.id.my_template);
                        RelativeLayout nativeAdsContainer99 = dialog.findViewById(R.id.ad_rl);
                        NativeAdLayout nativeAdLayout1 = dialog.findViewById(R.id.fb_container);
                        RelativeLayout relativeLayout = dialog.findViewById(R.id.trending_recyclerrr);
                        NativeAdManager.showNativeAdSlot1(Start_Screen.this, unifiedNative, nativeAdsContainer99, nativeAdLayout1, relativeLayout);
                        AppConfig.nativeAdCounter = 0;
                    } else {
                        AppConfig.nativeAdCounter = AppConfig.nativeAdCounter + 1;
                    }
                    break;
                default:
                    // Any type code not matched above hides the whole ad area, so no empty card is
                    // left in the dialog.
                    RelativeLayout ads_layout = dialog.findViewById(R.id.ads_layout);
                    ads_layout.setVisibility(View.GONE);
                    break;
            }


            ImageView txt_Yes = dialog.findViewById(R.id.txt_Yes);
            ImageView txt_No = dialog.findViewById(R.id.txt_No);

            // Yes gets StartClickListener with code 1; No is the only listener handed the dialog
            // instance.
            txt_Yes.setOnClickListener(new StartClickListener(Start_Screen.this, 1));
            txt_No.setOnClickListener(new StartScreenDialogClickListener(Start_Screen.this, dialog));
            dialog.show();
        } else if (AppConfig.exitScreenFlag.equals("1")) {

            NavigationUtils.startAndFinish(this, Exit_Screen.class);
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            NavigationUtils.startAndFinish(this, Thankyou_Screen.class);
        } else {
            // Double-press exit: a second press within 2000 ms of the last one exits. Example:
            // presses at 10000 and 11500 ms give 12000 > 11500, so AppUtils.prepareExit runs and
            // finishAffinity closes this task's activities. A second press at 12500 instead shows
            // the toast again.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                AppUtils.prepareExit();
                finishAffinity();
            } else {
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
            }
            // Updated on every press in this branch, so a slow second press restarts the window
            // instead of counting toward exit.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);


        // The screen's own ad slot uses startScreenAdType but the same AppConfig.nativeAdCounter
        // as the exit dialog, so both places advance one count. The "A" and "F" variants here call
        // the fifth-slot loaders rather than the first.
        switch (AppConfig.startScreenAdType) {
            case "Q":
                final CardView cv_ad = findViewById(R.id.cv_ad);
                cv_ad.setVisibility(View.VISIBLE);
                ImageView imageView = findViewById(R.id.qurekaimage);

                Glide.with(Start_Screen.this).
                        load(AppConfig.startScreenAdImageUrl).into(imageView);

                cv_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(Start_Screen.this, AppConfig.adLinkUrl);
                    }
                });
                break;
            case "A":
                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                    CardView cv_native_ad = findViewById(R.id.cv_native_ad);
                    ViewGroup adContainer1 = findViewById(R.id.native_container);
                    cv_native_ad.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(Start_Screen.this).loadNativeAdFifth(
                            adContainer1);
                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter = AppConfig.nativeAdCounter + 1;
                }
                break;
            case "F":
                if (AppConfig.nativeAdCounter == AppConfig.nativeAdInterval) {
                    CardView cv_native_start = findViewById(R.id.card);
                    cv_native_start.setVisibility(View.VISIBLE);
                    FrameLayout unifiedNative = findViewById(R.id.my_template);
                    RelativeLayout nativeAdsContainer99 = findViewById(R.id.ad_rl);
                    NativeAdLayout nativeAdLayout1 = findViewById(R.id.fb_container);
                    RelativeLayout relativeLayout = findViewById(R.id.trending_recyclerrr);
                    NativeAdManager.showNativeAdSlot5(Start_Screen.this, unifiedNative, nativeAdsContainer99, nativeAdLayout1, relativeLayout);
                    AppConfig.nativeAdCounter = 0;
                } else {
                    AppConfig.nativeAdCounter = AppConfig.nativeAdCounter + 1;
                }
                break;
            default:
                RelativeLayout ads_layout = findViewById(R.id.ads_layout);
                ads_layout.setVisibility(View.GONE);

                break;
        }

        recyclerView = findViewById(R.id.recyclerView);
        // Plain assignment, so the adapter below shares the list object held in
        // MyApplication.gridAppList.
        gridItems = MyApplication.gridAppList;

        // Three columns filled row by row; seven entries give two full rows and one item on a
        // third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        AppListAdapter adapter = new AppListAdapter(gridItems, this);
        recyclerView.setAdapter(adapter);

        horizontalRecyclerView = findViewById(R.id.recyclerViewhori);

        // Horizontal items section list
        horizontalList = MyApplication.horizontalAppList;

        // Set up horizontal adapter
        horizontalAdapter = new AppAdapter(this, horizontalList);

        horizontalRecyclerView.setAdapter(horizontalAdapter);

        Context context = this.getApplicationContext();
        int orientation = LinearLayoutManager.HORIZONTAL;
        boolean reverseLayout = false;

        // Built on the application context rather than the activity; false keeps items running
        // from the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, orientation, reverseLayout);


        horizontalRecyclerView.setLayoutManager(layoutManager);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles a fling or drag with the nearest item centred, so the strip
        // always comes to rest on a whole item.
        snapHelper.attachToRecyclerView(horizontalRecyclerView);

        timer = new Timer();
        // ScrollTask gets the same layout manager the strip uses. Timer runs it on its own
        // background thread with no initial delay and then every 5000 ms until onDestroy cancels
        // it.
        timer.schedule(new ScrollTask(this, layoutManager), 0, 5000);

        // Start button: startButtonAdType decides how, or whether, an ad comes before moving on.
        // The destination is Main_Start_Screen when showMainStartScreen is "1", otherwise
        // OptionActivity. This screen is not finished, so it stays below the new one.
        findViewById(R.id.start).setOnClickListener(view -> {

            switch (AppConfig.startButtonAdType) {

                case "Q":
                    // Both dialog actions lead onward. Tapping the image starts the next screen
                    // and then opens the ad link; closing starts the next screen and then
                    // dismisses the dialog.
                    AdDialogs.showIntroTwoDialog(this, new AdDialogs.IntroTwoDialogListener() {
                        @Override
                        public void onImageClick(Dialog dialog) {
                            if (AppConfig.showMainStartScreen.equals("1")) {
                                Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                                startActivity(launchIntent);
                            } else {
                                Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                                startActivity(launchIntent);
                            }
                            AdDialogs.openInCustomTab(Start_Screen.this, AppConfig.adLinkUrl);
                        }

                        @Override
                        public void onCloseClick(Dialog dialog) {
                            if (AppConfig.showMainStartScreen.equals("1")) {
                                Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                                startActivity(launchIntent);
                            } else {
                                Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                                startActivity(launchIntent);
                            }
                            dialog.dismiss();
                        }
                    });

                    break;
                case "A":
                    // Interstitial throttle: when adCounter has reached adCounterMax the ad is
                    // shown and navigation waits for its closed callback. The counter is reset
                    // right after the request, not on close. Below the limit the counter advances
                    // and navigation is immediate. With a max of 3 and a counter starting at 0,
                    // the fourth press in a row shows the ad.
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {
                        InterstitialAdManager2.getInstance(Start_Screen.this).showSecondInterstitial(Start_Screen.this, new InterstitialAdManager2.AdClosedAction() {
                            @Override
                            public void onClosed() {
                                if (AppConfig.showMainStartScreen.equals("1")) {
                                    Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                                    startActivity(launchIntent);
                                } else {
                                    Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                                    startActivity(launchIntent);
                                }
                            }
                        });
                        AppConfig.adCounter = DEFAULT_COUNT;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;
                        if (AppConfig.showMainStartScreen.equals("1")) {
                            Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                            startActivity(launchIntent);
                        } else {
                            Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                            startActivity(launchIntent);
                        }
                    }
                    break;
                case "F":
                    // Same throttle as the "A" branch, but through InterstitialAdManager, whose
                    // proceed callback carries the navigation.
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {

                        InterstitialAdManager.showSecondAd(Start_Screen.this, new InterstitialAdManager.AdProceedCallback() {
                            @Override
                            public void proceed() {
                                if (AppConfig.showMainStartScreen.equals("1")) {
                                    Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                                    startActivity(launchIntent);
                                } else {
                                    Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                                    startActivity(launchIntent);
                                }
                            }
                        });
                        AppConfig.adCounter = DEFAULT_COUNT;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;
                        if (AppConfig.showMainStartScreen.equals("1")) {
                            Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                            startActivity(launchIntent);
                        } else {
                            Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                            startActivity(launchIntent);
                        }
                    }
                    break;

                default:
                    // No recognised ad type, so the next screen opens straight away.
                    if (AppConfig.showMainStartScreen.equals("1")) {
                        Intent launchIntent = new Intent(Start_Screen.this, Main_Start_Screen.class);
                        startActivity(launchIntent);

                    } else {
                        Intent launchIntent = new Intent(Start_Screen.this, OptionActivity.class);
                        startActivity(launchIntent);
                    }
                    break;
            }
        });
    }

    /**
     * Adapter for the horizontal strip; it keeps the list it is given by reference and reads each
     * entry's host and label fields.
     */
    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
        public Context context;
        public List<ServerConfig> items;

        public AppAdapter(Context context, List<ServerConfig> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_view, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder( AppViewHolder holder, int position) {
            // host becomes the visible name, and label is passed to Glide as the image source.
            holder.appNameText.setText(items.get(position).host);

            Glide.with(context)
                    .load(items.get(position).label)
                    .into(holder.appIcon);

            // Row and download button get separate listeners, each holding this adapter and the
            // position bound here.
            holder.mainLayout.setOnClickListener(new StoreLinkLogClickListener(this, position));

            holder.downloadButton.setOnClickListener(new StoreLinkClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public TextView appNameText;
            public ImageView appIcon, downloadButton;
            public LinearLayout mainLayout;

            /**
             * Looks up the four child views once per inflated row, so onBindViewHolder can reuse
             * them as rows are recycled.
             */
            public AppViewHolder(View itemView) {
                super(itemView);
                mainLayout = itemView.findViewById(R.id.ll_main);
                appNameText = itemView.findViewById(R.id.appName);
                appIcon = itemView.findViewById(R.id.image);
                downloadButton = itemView.findViewById(R.id.download);
            }
        }
    }
}
