/*
 * Handles two buttons that share one ad policy: with type 0 it opens ImageFolderActivity from
 * OptionActivity, and otherwise it calls openYearSelect on TvModelActivity. Each click reads a
 * mode string from AppConfig. The mode either navigates at once, or shows an interstitial on every
 * few clicks counted in the static AppConfig.adCounter, or shows an intro dialog whose listener
 * does the navigation. The other click listeners read and reset the same counter, so they all
 * advance one shared cycle.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.ImageFolderActivity;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class ImageFolderClickListener implements View.OnClickListener {
    // 0 opens the image folder from OptionActivity, any other value handles TvModelActivity
    public final int _type;
    /**
     * Holds the activity given to the constructor. onClick casts it to OptionActivity or
     * TvModelActivity according to _type, so pairing a type with the other activity throws
     * ClassCastException on click.
     */
    public final Object _obj;

    public ImageFolderClickListener(AppCompatActivity baseActivity, int _type) {
        this._type = _type;
        this._obj = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (_type) {
            case 0: {
                OptionActivity activity = (OptionActivity) _obj;
                // A null activity fails here with NullPointerException, before any counter or ad
                // state changes.
                Objects.requireNonNull(activity);
                switch (AppConfig.imageFolderAction) {
                    case "A":
                        // Counter cycle with adCounterMax 2: clicks at counter 0 and 1 navigate
                        // and raise it to 1 and 2. The third click finds 2, shows the ad and
                        // resets to 0, so one click in three shows an ad.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(activity);
                            // The callback is stored in a static field before the ad is shown, so
                            // it is in place when the ad closes; the folder opens from that
                            // callback, not here.
                            InterstitialAdManager2.adClosedAction = new OptionImageFolderAction(activity);
                            adManager.showSecondInterstitial(activity);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Preloaded ads are tried in order: the Adx ad first, then the
                            // Facebook ad only if it reports loaded. Each branch starts the folder
                            // before showing the ad, so navigation does not wait on it.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                                InterstitialAdManager.secondaryAdxAd.show(activity);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                // With no ad ready the click still navigates and loads a secondary
                                // ad for a later turn; the counter still resets, so this click
                                // uses up the ad turn.
                                activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                                InterstitialAdManager.loadSecondaryAd(activity);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                        }
                        break;
                    case "Q":
                        // Q mode leaves the counter untouched, and navigation happens in the
                        // dialog listener.
                        AdDialogs.showIntroTwoDialog(activity, new OptionImageFolderDialogListener(activity));
                        break;
                    default:
                        activity.startActivity(new Intent(activity, ImageFolderActivity.class));
                }
                break;
            }
            default: {
                // Every _type other than 0 lands here.
                TvModelActivity activity = (TvModelActivity) this._obj;
                Objects.requireNonNull(activity);
                switch (AppConfig.tvModelAction) {
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(activity);
                            // Unlike the type 0 branch, this one sets exitAction and shows the
                            // first interstitial; TvModelAdDismissCallback then opens the year
                            // selection.
                            InterstitialAdManager2.exitAction = new TvModelAdDismissCallback(activity);
                            adManager.showFirstInterstitial(activity);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            activity.openYearSelect();
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Same order as the folder branch, but with the primary ad pair and
                            // loadPrimaryAd.
                            if (InterstitialAdManager.primaryAdxAd != null) {
                                activity.openYearSelect();
                                InterstitialAdManager.primaryAdxAd.show(activity);
                            } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                                activity.openYearSelect();
                                InterstitialAdManager.primaryFbAd.show();
                            } else {
                                activity.openYearSelect();
                                InterstitialAdManager.loadPrimaryAd(activity);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            activity.openYearSelect();
                        }
                        break;
                    case "Q":
                        AdDialogs.showIntroDialog(activity, new TvModelDialogListener(activity));
                        break;
                    default:
                        activity.openYearSelect();
                }
            }
        }
    }
}
