/*
 * Handles two buttons. With type 0, ScreenCastActivity opens cast settings when a network is
 * connected, or asks for Wi-Fi when it is not. With any other type, the VIP screen exits through
 * the shared counter-based ad policy. The VIP exit ends at the exit screen, the thank-you screen
 * or finishAffinity, chosen by two AppConfig flags. An ad turn moves that exit into a callback or
 * dialog listener.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;
import com.vs.screencast.tvcasting.adplace.VipExitDialogListener;
import com.vs.screencast.tvcasting.adplace.VipExitHandler;
import com.vs.screencast.tvcasting.adplace.VipExitNavigator;
import app.cast.AppConfig;
import app.base.BaseActivity;

import java.util.Objects;

public final class ScreenCastClickListener implements View.OnClickListener {
    // 0 starts casting from ScreenCastActivity, any other value handles the VIP screen exit
    public final int _type;
    /**
     * Declared as BaseActivity in the constructor; onClick casts it to ScreenCastActivity or
     * VIP_Screen according to _type.
     */
    public final Object _obj;

    public ScreenCastClickListener(BaseActivity baseActivity, int _type) {
        this._type = _type;
        this._obj = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (_type) {
            case 0:
                ScreenCastActivity screenCast = (ScreenCastActivity) _obj;
                if (ScreenCastActivity.isNetworkConnected(screenCast)) {
                    // The activity's howToUseCount is pre-incremented, and the new value is passed
                    // on to be saved.
                    ScreenCastActivity.saveHowToUseCount(screenCast, ++screenCast.howToUseCount);
                    // Cast settings open if the stored count_how2Use is above zero, otherwise only
                    // if isChecked_how2Use is true. With neither, the click only saves the count.
                    if (screenCast.getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE).getInt("count_how2Use", 0) > 0) {
                        screenCast.openCastSettings();
                    } else if (screenCast.getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE).getBoolean("isChecked_how2Use", false)) {
                        screenCast.openCastSettings();
                    }
                } else {
                    // Without a connection the user gets a toast and a Wi-Fi prompt, and cast
                    // settings do not open.
                    Toast.makeText(screenCast, "Required wifi network", Toast.LENGTH_SHORT).show();
                    try {
                        WifiManager wifiManager = (WifiManager) screenCast.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        // Below Android 10 (API level 29) Wi-Fi is switched on directly.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            wifiManager.setWifiEnabled(true);
                        } else {
                            // Apps can no longer toggle Wi-Fi directly, so show the system panel instead
                            screenCast.startActivityForResult(new Intent("android.settings.panel.action.WIFI"), 1);
                        }
                    } catch (Exception e) {
                        // Any failure here is only printed, so it does not propagate out of the
                        // click.
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Every _type other than 0 is treated as the VIP screen.
                VIP_Screen vip = (VIP_Screen) _obj;
                Objects.requireNonNull(vip);
                switch (AppConfig.action) {
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(vip);
                            // VipExitNavigator is stored in the static exitAction before the first
                            // interstitial shows, so the exit happens after the ad.
                            InterstitialAdManager2.exitAction = new VipExitNavigator(vip);
                            adManager.showFirstInterstitial(vip);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // exitScreenFlag "1" takes priority over thankYouScreenEnabled. With
                            // neither flag set, finishAffinity closes the task's activities that
                            // share this affinity.
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                vip.startActivity(new Intent(vip, Exit_Screen.class));
                                vip.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                vip.startActivity(new Intent(vip, Thankyou_Screen.class));
                                vip.finish();
                            } else {
                                vip.finishAffinity();
                            }
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // In F mode the primary ad and the exit afterwards are left to
                            // InterstitialAdManager.showPrimaryAd with VipExitHandler.
                            InterstitialAdManager.showPrimaryAd(vip, new VipExitHandler(vip));
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                vip.startActivity(new Intent(vip, Exit_Screen.class));
                                vip.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                vip.startActivity(new Intent(vip, Thankyou_Screen.class));
                                vip.finish();
                            } else {
                                vip.finishAffinity();
                            }
                        }
                        break;
                    case "Q":
                        // Q mode leaves the counter alone; VipExitDialogListener decides what
                        // follows the dialog.
                        AdDialogs.showIntroDialog(vip, new VipExitDialogListener(vip));
                        break;
                    default:
                        if (AppConfig.exitScreenFlag.equals("1")) {
                            vip.startActivity(new Intent(vip, Exit_Screen.class));
                            vip.finish();
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            vip.startActivity(new Intent(vip, Thankyou_Screen.class));
                            vip.finish();
                        } else {
                            vip.finishAffinity();
                        }
                }
        }
    }
}
