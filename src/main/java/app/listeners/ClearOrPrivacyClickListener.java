/*
 * Click handler shared by two screens and chosen by mode. Mode 0 clears the TV name field on a
 * SaveRemoteActivity; any other mode runs the privacy screen's continue button. On that button, an
 * unchecked agreement box shakes the box layout and shows a toast, and a checked box picks the
 * next screen from AppConfig flags and finishes the privacy screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;
import com.vs.screencast.tvcasting.adplace.Permission_Screen;
import com.vs.screencast.tvcasting.adplace.Privacy_Screen;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;
import com.vs.screencast.tvcasting.adplace.Start_Screen;

import androidx.appcompat.app.AppCompatActivity;

public final class ClearOrPrivacyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target must be a SaveRemoteActivity when this is 0 and a
     * Privacy_Screen otherwise, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ClearOrPrivacyClickListener(AppCompatActivity a, int mode) {
        this.mode = mode;
        this.target = a;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ((SaveRemoteActivity) target).tvNameInput.setText("");
            }
            break;
            default: {

                Privacy_Screen privacyScreen = (Privacy_Screen) target;

                if (privacyScreen.checkBox.isChecked()) {
                    // The permission screen is shown only when neither storage permission is
                    // granted and permissionEnabled is exactly "1". For example, with the first
                    // permission granted and the second denied the test fails, and the skip-screen
                    // flag is checked next. A null flag string throws NullPointerException from
                    // equals.
                    if ((privacyScreen.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) && (privacyScreen.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) && AppConfig.permissionEnabled.equals("1")) {
                        privacyScreen.startActivity(new Intent(privacyScreen, Permission_Screen.class));
                        // Each branch finishes the privacy screen after starting the next one, so
                        // Back never returns to the agreement.
                        privacyScreen.finish();
                    } else if (AppConfig.showSkipScreen.equals("1")) {
                        privacyScreen.startActivity(new Intent(privacyScreen, Skip_Screen.class));
                        privacyScreen.finish();
                    } else if (AppConfig.showStartScreen.equals("1")) {
                        privacyScreen.startActivity(new Intent(privacyScreen, Start_Screen.class));
                        privacyScreen.finish();
                    } else if (AppConfig.showMainStartScreen.equals("1")) {
                        privacyScreen.startActivity(new Intent(privacyScreen, Main_Start_Screen.class));
                        privacyScreen.finish();
                    } else {
                        // Reached when no flag above is "1", so OptionActivity is the fallback.
                        privacyScreen.startActivity(new Intent(privacyScreen, OptionActivity.class));
                        privacyScreen.finish();
                    }

                } else {
                    privacyScreen.checkLayout.startAnimation(AnimationUtils.loadAnimation(privacyScreen.getApplicationContext(), R.anim.vibration));
                    Toast.makeText(privacyScreen, "Please agree with terms and condition", Toast.LENGTH_SHORT).show();
                }

            }
            break;
        }

    }
}
