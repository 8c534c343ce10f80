/*
 * Provides a shared VPN connection screen. It binds the views of activity_vip_screen, shows the
 * connected, idle, paused or connecting state and the current country, and routes the continue
 * button onward through AppConfig flags. Subclasses supply the VPN work through the abstract
 * methods; the country and connection checks report back through f4.a_2 callbacks. While the
 * activity is resumed and connected, statusRefresher re-queries state and speed every 10 seconds
 * on a main-thread Handler, and onPause removes it. isConnected records the last state drawn, so
 * the icon animates only on a change.
 */
package com.vs.screencast.tvcasting.adplace;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.cast.AppConfig;
import app.cast.AppPreferences;
import app.cast.CyclingAnimationListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

import errors.VpnError;

import vpnsdk.VpnManager;
import app.base.BaseActivity;

public abstract class UIActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index into the one-element icon arrays; 0 is their only valid index.
     */
    public static final int DEFAULT_INDEX = 0;
    public AppPreferences preferences;
    @BindView(R.id.connection_state)
    public ImageView connectionStateTextView;
    @BindView(R.id.img_connect)
    public ImageView img_connect;
    @BindView(R.id.rate)
    public TextView rate;
    @BindView(R.id.coantinue)
    public TextView coantinue;
    @BindView(R.id.optimal_server_btn)
    public LinearLayout currentServerBtn;
    @BindView(R.id.selected_server)
    public TextView selectedServerTextView;
    @BindView(R.id.uploading_speed)
    public TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed)
    public TextView downloading_speed_textview;
    @BindView(R.id.server_ip)
    public TextView server_ip;
    @BindView(R.id.country_flag)
    public ImageView country_flag;
    @BindView(R.id.premium)
    public ImageView premium;
    /**
     * The state last drawn on img_connect. refreshStatus compares against it so the icon animates
     * only when the VPN moves between connected and idle.
     */
    public boolean isConnected = false;
    public int[] connectedIcons = {
            R.drawable.ic_on
    };

    public int[] disconnectedIcons = {
            R.drawable.ic_off
    };
    /**
     * Bound to the main looper, so statusRefresher and the view updates it causes run on the UI
     * thread wherever they are posted from.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * index must lie inside iconRes. The icon is made visible and set at once, then faded in over
     * 500 ms, and CyclingAnimationListener receives the same arguments.
     */
    public static void animateIcon(final UIActivity con, final ImageView icon,
                                   final int[] iconRes, final int index, final boolean keepCycling) {

        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(iconRes[index]);

        // Fade-in
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);

        // Fade-out
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(3500);
        fadeOut.setDuration(1000);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.setRepeatCount(1);
        icon.setAnimation(animation);

        animation.setAnimationListener(
                new CyclingAnimationListener(con, iconRes, index, icon, keepCycling));
    }

    /**
     * Hides the premium button for a premium plan and shows it otherwise. preferences is assigned
     * in onCreate only after initViews, so this must not be reached before then.
     */
    public static void updatePremiumVisibility(UIActivity con) {
        if (con.preferences.getPrimiumPlanState()) {
            con.premium.setVisibility(View.GONE);
        } else {
            con.premium.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    public abstract void startVpn();
    public abstract void stopVpn();
    public abstract void updateSpeed();
    public abstract void initViews();
    public abstract void openServerChooser();
    public abstract void loadCountry(f4.a_2<String> vpnCallback);
    public abstract void checkConnectionState(f4.a_2<Boolean> vpnCallback);
    /**
     * Removes any pending statusRefresher run, then refreshes once so the screen still shows the
     * latest state after updates stop.
     */
    public void stopStatusUpdates() {
        handler.removeCallbacks(statusRefresher);
        refreshStatus();
    }
    public void refreshStatus() {
        VpnManager.getVpnState(new f4.a_2<VPNState>() {
            @Override
            public void a(VPNState state) {

                // Branch on the state
                switch (state) {
                    case CONNECTED:
                        Log.e("VIP_Screen", "success: CONNECTED");

                        // Animates only on the move into CONNECTED; repeated CONNECTED results
                        // from the 10-second loop just reset the state image.
                        if (!isConnected) {
                            isConnected = true;
                            animateIcon(UIActivity.this, img_connect, connectedIcons,
                                    DEFAULT_INDEX, false);
                        }
                        connectionStateTextView.setImageResource(R.drawable.conne);
                        break;
                    case IDLE:
                        connectionStateTextView.setImageResource(R.drawable.disc);
                        // Mirror of the connected case: the off icon animates only when leaving a
                        // connected state. The flag, server label, premium button and speed texts
                        // are then reset to their idle values.
                        if (isConnected) {
                            isConnected = false;
                            animateIcon(UIActivity.this, img_connect, disconnectedIcons,
                                    DEFAULT_INDEX, false);
                        }
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        updatePremiumVisibility(UIActivity.this);
                        uploading_speed_textview.setText("");
                        downloading_speed_textview.setText("");
                        break;
                    case PAUSED:
                        Log.e("VIP_Screen", "success: PAUSED");
                        updatePremiumVisibility(UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        break;
                    // All three connecting phases share one display: the connecting image plus the
                    // default flag and label.
                    case CONNECTING_VPN:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_PERMISSIONS:
                        connectionStateTextView.setImageResource(R.drawable.connecting);
                        updatePremiumVisibility(UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void b(VpnError error) {

                // On a state error the flag and label fall back to defaults, while isConnected and
                // the state image are left as they were.
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerTextView.setText(R.string.select_country);
            }
        });
        // Issued right after the state query, without waiting for its callback; the country result
        // is applied through runOnUiThread.
        loadCountry(new f4.a_2<String >() {

            @Override
            public void a(String s) {
                runOnUiThread(new CountryFlagUpdater(new UIActivityCountryHandler(UIActivity.this), s));
            }

            @Override
            public void b(VpnError error) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerTextView.setText(R.string.select_country);

            }
        });
    }

    /**
     * The screen whose flag and country name CountryFlagUpdater sets.
     */
    public static class UIActivityCountryHandler {
        public final UIActivity uiActivity;

        public UIActivityCountryHandler(UIActivity uiActivity) {
            this.uiActivity = uiActivity;
        }
    }

    /**
     * Self-rescheduling loop: each run refreshes state and speed, then posts itself again 10000 ms
     * later. It stops only when stopStatusUpdates removes the pending post.
     */
    public final Runnable statusRefresher = new Runnable() {
        @Override
        public void run() {
            refreshStatus();
            updateSpeed();
            handler.postDelayed(statusRefresher, 10000);
        }
    };

    /**
     * Bound by ButterKnife to the continue view. The NewApi suppression covers
     * Activity.checkSelfPermission, which exists from API 23.
     */
    @OnClick(R.id.coantinue)

    @SuppressLint("NewApi")

    public void continueclcik(View view) {
        // The callback starts the VPN whatever boolean it receives, logging it first; the
        // navigation below does not depend on that result.
        checkConnectionState(new f4.a_2<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
                Log.e("VIP_Screen", "success: " + aBoolean);
               startVpn();
            }

            @Override
            public void b(VpnError error) {

            }
        });
        // The first matching flag wins: privacy, then permission, skip, start, main start, else
        // OptionActivity. The permission screen is chosen only when its flag is "1" and neither
        // storage permission is granted. This activity is not finished, so it stays beneath
        // whichever screen opens.
        if (AppConfig.privacyEnabled.equals("1")) {
            Intent intent = new Intent(UIActivity.this, Privacy_Screen.class);
            startActivity(intent);
        } else if (checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Permission_Screen.STORAGE_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED && AppConfig.permissionEnabled.equals("1")) {
            Intent intent = new Intent(UIActivity.this, Permission_Screen.class);
            startActivity(intent);
        } else if (AppConfig.showSkipScreen.equals("1")) {
            Intent intent = new Intent(UIActivity.this, Skip_Screen.class);
            startActivity(intent);
        } else if (AppConfig.showStartScreen.equals("1")) {
            Intent intent = new Intent(UIActivity.this, Start_Screen.class);
            startActivity(intent);
        } else if (AppConfig.showMainStartScreen.equals("1")) {
            Intent intent = new Intent(UIActivity.this, Main_Start_Screen.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(UIActivity.this, OptionActivity.class);
            startActivity(intent);
        }
    }
    @OnClick(R.id.rate)


    public void rateclcik(View view) {
        // Builds the store listing URI from getPackageName, so it points at whatever package id
        // the app is installed under.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }


    @OnClick(R.id.img_connect)
    public void onConnectBtnClick(View v) {
        // Toggle: a true connection state stops the VPN and false starts it; an error does
        // nothing.
        checkConnectionState(new f4.a_2<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
                if (aBoolean){
                    stopVpn();
                }else {
                    startVpn();
                }

            }

            @Override
            public void b(VpnError error) {

            }
        });

    }

    @OnClick(R.id.optimal_server_btn)
    public void onServerChooserClick(View v) {
        openServerChooser();
    }

    @Override
    public void setTitle(CharSequence title) {
        getDelegate().setTitle(title);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @OnClick(R.id.premium)
    public void premiumMenu(View v) {

        Toast.makeText(UIActivity.this, "premium", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_screen);
        // Binding needs the layout already set, and initViews runs after binding so the @BindView
        // fields are filled by then.
        ButterKnife.bind(this, getWindow().getDecorView());
        getPreferences(MODE_PRIVATE).edit();
        initViews();
        preferences = new AppPreferences(this);
        // Opening the screen connects a disconnected VPN and leaves a connected one running.
        checkConnectionState(new f4.a_2<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
                if (!aBoolean) {
                    startVpn();
                }

            }

            @Override
            public void b(VpnError error) {

            }
        });



    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the 10-second loop only when connected. stopStatusUpdates first removes any
        // pending run, so resuming twice never leaves two loops posting themselves.
        checkConnectionState(new f4.a_2<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
                if (aBoolean){
                    stopStatusUpdates();
                    handler.post(statusRefresher);
                }

            }

            @Override
            public void b(VpnError error) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the loop while the screen is hidden; stopStatusUpdates also does one last refresh.
        stopStatusUpdates();
    }
}
