/*
 * Opens the video list for one folder, sometimes after an ad, according to AppConfig.folderAdType.
 * The types "F" and "A" share the global AppConfig.adCounter with the other click handlers. Each
 * click below the limit raises that counter by one, and a click that finds it equal to
 * adCounterMax shows an interstitial and resets it to zero. Type "Q" shows a dialog on every
 * click, and any other value opens the list directly. In each path the VideoListActivity intent
 * carries the folder's bucket id under "Bucket" and its name under "name".
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.VideoListActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;

import model.FolderItem;

/**
 * Holds the adapter, for its Context and Activity, and the folder item captured when the row was
 * bound.
 */
public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderItem item;

    public FolderClickListener(FolderAdapter adapter, FolderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // The configured ad type decides whether an ad is shown before the video list opens
        switch (AppConfig.folderAdType) {
            case "F":
                int adCounter = AppConfig.adCounter;
                int intAdCounterMax = AppConfig.adCounterMax;

                // With adCounterMax 3, counts 0, 1 and 2 open the list directly while the counter
                // moves to 1, 2 and 3. The fourth click finds 3, shows the ad and resets to 0, so
                // one click in four shows an ad.
                if (adCounter == intAdCounterMax) {
                    InterstitialAdManager.showPrimaryAd(adapter.activity, new InterstitialAdManager.AdProceedCallback() {
                        @Override
                        public void proceed() {
                            adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("Bucket", item.bucketId)
                                    .putExtra("name", item.name));
                        }
                    });
                    // The reset runs as soon as the ad is requested, not when proceed fires.
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter = adCounter + 1;
                    adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("Bucket", item.bucketId)
                            .putExtra("name", item.name));
                }
                break;
            case "Q":
                AdDialogs.showIntroThreeDialog(adapter.activity, new AdDialogs.IntroThreeDialogListener() {
                    @Override
                    public void onImageClick(Dialog dialog) {

                        // Tapping the dialog's image opens the video list first and then opens
                        // AppConfig.customTabUrl in a custom tab. This callback does not dismiss
                        // the dialog itself.
                        adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("Bucket", item.bucketId)
                                .putExtra("name", item.name));

                        AdDialogs.openInCustomTab(adapter.activity, AppConfig.customTabUrl);
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {
                        adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("Bucket", item.bucketId)
                                .putExtra("name", item.name));

                        dialog.dismiss();
                    }
                });
                break;
            case "A":
                int adCounterA = AppConfig.adCounter;
                int intAdCounterMaxA = AppConfig.adCounterMax;

                if (adCounterA == intAdCounterMaxA) {
                    InterstitialAdManager2 interstitialAdManager2 = InterstitialAdManager2.getInstance(adapter.activity);
                    // The callback is stored in a static field of InterstitialAdManager2, not
                    // passed as an argument. It must therefore be set before showFirstInterstitial
                    // is called, and the next handler that sets it replaces it.
                    InterstitialAdManager2.exitAction = new InterstitialAdManager2.ExitAction() {
                        @Override
                        public void onExit() {
                            adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("Bucket", item.bucketId)
                                    .putExtra("name", item.name));
                        }
                    };
                    interstitialAdManager2.showFirstInterstitial(adapter.activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter = adCounterA + 1;
                    adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("Bucket", item.bucketId)
                            .putExtra("name", item.name));
                }
                break;
            default:
                // Unknown ad types skip ads and leave the counter untouched.
                adapter.context.startActivity(new Intent(adapter.context, VideoListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("Bucket", item.bucketId)
                        .putExtra("name", item.name));

                break;
        }
    }
}
