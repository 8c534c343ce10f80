/*
 * Fills in UIActivity's hooks for start, stop, status and country lookup with VpnManager calls. A
 * start first checks the partner login, logging in anonymously when needed, then starts a hydra
 * session for the selected country. Results come back through callbacks that hold this screen. The
 * chosen country is kept in preferences, read in initViews and replaced from ServerActivity's
 * result. While the screen is resumed, traffic totals arrive through the listener, and updateSpeed
 * turns them into rates.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.google.gson.Gson;
import com.vs.screencast.tvcasting.R;

import app.api.response.AccessTokenResponse;
import app.auth.AuthMethod;
import app.callbacks.TrafficListener;
import app.cast.AdState;
import app.cast.AppPreferences;
import app.cast.VipDialogClickListener;
import app.cast.VpnReconnectListener;
import app.listeners.ScreenCastClickListener;
import callbacks.VpnCallback;
import callbacks.VpnCallback2;
import errors.VpnError;
import vpnsdk.VpnManager;

/**
 * The VPN screen: connects through the VPN SDK to the chosen country (empty for the optimal
 * server), shows the server, flag and speeds, and opens the country list.
 */
public class VIP_Screen extends UIActivity implements TrafficListener {
    /**
     * Request code that onActivityResult checks before reading a chosen country.
     */
    public static final int SERVER_REQUEST = 1;
    public static int defaultValue;
    public LottieAnimationView uploading_state_animation;
    public LottieAnimationView downloading_state_animation;
    public String serverAddress = "";
    public String defaultLocation = "";
    /**
     * Loaded in initViews and saved in onActivityResult, both under the preference key
     * "selected_country".
     */
    public String selectedCountry = "";
    public AppPreferences prefsManager;
    // Byte totals from the SDK, and the totals at the last speed update.
    public long sentBytes, receivedBytes, lastSentBytes, lastReceivedBytes;

    /**
     * Owner of a VPN start, for ActivityLoadCallback.
     */
    public static class VipLoadTask {
        public final VIP_Screen owner;

        public VipLoadTask(VIP_Screen owner) {
            this.owner = owner;
        }
    }

    /**
     * Owner and callback of a server lookup, for CredentialsCallback.
     */
    public static class VipCredentialsTask {
        public final VIP_Screen owner;
        public final f4.a_2<String> vpnCallback;

        public VipCredentialsTask(VIP_Screen owner, f4.a_2<String> vpnCallback) {
            this.owner = owner;
            this.vpnCallback = vpnCallback;
        }
    }

    @Override
    public void initViews() {
        prefsManager = new AppPreferences(this);
        // Defaults to "" when no country has been saved yet.
        selectedCountry = prefsManager.prefs.getString("selected_country", "");
    }

    @Override
    public void startVpn() {
        // A start needs a partner login; the first one is anonymous.
        VpnManager.getInstance().getBackend().isLoggedIn(new VpnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean loggedIn) {
                // Both branches end in connectVpn, so a user already logged in skips the login
                // round trip.
                if (loggedIn) {
                    connectVpn();
                } else {
                    VpnManager.getInstance().getBackend().login(new AuthMethod("anonymous"), new Bundle(), new VpnCallback<AccessTokenResponse>() {
                        @Override
                        public void onSuccess(AccessTokenResponse response) {
                            connectVpn();
                        }

                        @Override
                        public void onFailure(VpnError error) {
                            // A failed login ends the start here, and no session is started.
                            showError(error);
                        }
                    });
                }
            }

            @Override
            public void onFailure(VpnError error) {
                showError(error);
            }
        });
    }

    public void connectVpn() {
        // The virtual location is the selected country, or "" when none was picked. The reason
        // "m_ui" is the same one stopVpn passes.
        SessionConfig session = new SessionConfig.Builder()
                .withVirtualLocation(selectedCountry)
                .withReason("m_ui")
                .withTransport("hydra")
                .build();
        // The start result goes to ActivityLoadCallback through a VipLoadTask holding this screen.
        VpnManager.getInstance().getVpn().start(session, new ActivityLoadCallback(new VipLoadTask(this)));
    }

    @Override
    public void stopVpn() {
        VpnManager.getInstance().getVpn().stop("m_ui", new VpnCallback2() {
            @Override
            public void onSuccess() {
                // Status updates stop only once the SDK confirms the stop; on an error they keep
                // running.
                stopStatusUpdates();
            }

            @Override
            public void onError(VpnError error) {
                showError(error);
            }
        });
    }

    @Override
    public void onTrafficUpdate(long tx, long rx) {
        // Only stores the SDK's running totals; updateSpeed turns them into rates.
        sentBytes = tx;
        receivedBytes = rx;
    }

    /**
     * Shows the speeds since the last update (statusRefresher runs every 10 s) and plays the graphs
     * while data moves.
     */
    @Override
    public void updateSpeed() {
        // Worked example: a total of 1024000 bytes now and 512000 at the last update gives
        // 512000/1024 = 500, then /10 = 50. Math.max keeps a total that went down from showing a
        // negative speed.
        long upload = Math.max(0, sentBytes - lastSentBytes) / 1024 / 10;
        long download = Math.max(0, receivedBytes - lastReceivedBytes) / 1024 / 10;
        // The current totals become the base for the next interval.
        lastSentBytes = sentBytes;
        lastReceivedBytes = receivedBytes;
        uploading_speed_textview.setText(getString(R.string.vpn_speed, upload));
        downloading_speed_textview.setText(getString(R.string.vpn_speed, download));
        // Integer division makes any interval under 10240 bytes count as 0, which pauses that
        // graph.
        if (upload > 0) {
            uploading_state_animation.playAnimation();
        } else {
            uploading_state_animation.pauseAnimation();
        }
        if (download > 0) {
            downloading_state_animation.playAnimation();
        } else {
            downloading_state_animation.pauseAnimation();
        }
    }

    @Override
    public void openServerChooser() {
        // The pick comes back in onActivityResult under SERVER_REQUEST.
        startActivityForResult(new Intent(this, ServerActivity.class), SERVER_REQUEST);
    }

    /**
     * The connected server's country, else the chosen one.
     */
    @Override
    public void loadCountry(final f4.a_2<String> vpnCallback) {
        VpnManager.getVpnState(new VpnCallback<VPNState>() {
            @Override
            public void onSuccess(VPNState state) {
                // Only a connected VPN has a server to ask about; otherwise the selected country,
                // possibly "", is passed on directly.
                if (state == VPNState.CONNECTED) {
                    // The status lookup gets this screen and the caller's callback bundled in a
                    // VipCredentialsTask.
                    VpnManager.getStatus(new CredentialsCallback(new VipCredentialsTask(VIP_Screen.this, vpnCallback)));
                } else {
                    vpnCallback.a(selectedCountry);
                }
            }

            @Override
            public void onFailure(VpnError error) {
                vpnCallback.b(error);
            }
        });
    }

    @Override
    public void checkConnectionState(final f4.a_2<Boolean> vpnCallback) {
        VpnManager.getVpnState(new VpnCallback<VPNState>() {
            @Override
            public void onSuccess(VPNState state) {
                // Any state other than CONNECTED, including a connection still being set up, gives
                // false.
                vpnCallback.a(state == VPNState.CONNECTED);
            }

            @Override
            public void onFailure(VpnError error) {
                vpnCallback.b(error);
            }
        });
    }

    /**
     * A country picked in ServerActivity is kept for the next starts; a running connection is
     * moved to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing intent data leaves the saved country as it was.
        if (requestCode == SERVER_REQUEST && resultCode == RESULT_OK && data != null) {
            // The tapped row's AdState arrives as JSON under "Country_data" inside the bundle
            // extra "Bundle".
            AdState country = new Gson().fromJson(data.getBundleExtra("Bundle").getString("Country_data"), AdState.class);
            selectedCountry = country.config.getCountry();
            // commit writes synchronously, so the choice is stored before the state check below
            // begins.
            prefsManager.editor.putString("selected_country", selectedCountry).commit();
            refreshStatus();
            // Runs after selectedCountry is updated, so VpnReconnectListener, given this screen,
            // sees the new choice.
            VpnManager.getVpnState(new VpnReconnectListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so totals stop changing while the screen is hidden.
        VpnManager.addTrafficListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VpnManager.removeTrafficListener(this);
    }

    /**
     * The views have their own click handlers (UIActivity_ViewBinding).
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press. It cannot be cancelled, so only its two
        // buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes before widening, so only the width changes.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.txt_Yes).setOnClickListener(new ScreenCastClickListener(this, 1));
        dialog.findViewById(R.id.txt_No).setOnClickListener(new VipDialogClickListener(this, dialog));
        dialog.show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception error) {
        // Logs the stack trace, then shows the error's message to the user.
        Log.e("VIP_Screen", "VPN error", error);
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
