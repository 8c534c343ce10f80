/*
 * Gates the next screen behind storage access: a tap on the grant image checks both entries of
 * STORAGE_PERMISSIONS and either moves on at once or asks the system for them. The system's answer
 * arrives in onRequestPermissionsResult, which repeats the same routing when both are granted.
 * Routing tries the skip screen, then the start screen, then the main start screen by their
 * AppConfig flags, and falls back to OptionActivity. It finishes this activity after starting any
 * of them.
 */
package com.vs.screencast.tvcasting.adplace;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.cast.AppConfig;
import app.cast.CancelClickListener;
import app.cast.OpenSettingsClickListener;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

public class Permission_Screen extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * The storage permissions asked for, read first. From Android 13 on the legacy pair is never
     * granted, and the media reads take its place.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_screen);

        // Nothing happens until this image is tapped; the screen never checks or requests
        // permissions on its own when it opens.
        ImageView granPer = findViewById(R.id.grant_per);

        granPer.setOnClickListener(view -> {
            // Both lookups index a two-element array, so index 0 is the first permission asked for
            // and index 1 the second on every Android version.
            int readPermissionByRequester = ContextCompat.checkSelfPermission(this, STORAGE_PERMISSIONS[0]);
            int writePermissionByRequester = ContextCompat.checkSelfPermission(this, STORAGE_PERMISSIONS[1]);

            // Both must be granted; one granted and one denied counts as missing and leads to a
            // new request.
            boolean per = readPermissionByRequester == PackageManager.PERMISSION_GRANTED && writePermissionByRequester == PackageManager.PERMISSION_GRANTED;

            if (per) {
                // Flags are compared to the string "1" and the first match wins, so with
                // showSkipScreen and showStartScreen both "1" only the skip screen opens.
                if (AppConfig.showSkipScreen.equals("1")) {
                    Intent intent = new Intent(Permission_Screen.this, Skip_Screen.class);
                    startActivity(intent);
                    // finish removes this screen from the back stack, so back from the next screen
                    // does not return here.
                    finish();
                } else if (AppConfig.showStartScreen.equals("1")) {
                    Intent intent = new Intent(Permission_Screen.this, Start_Screen.class);
                    startActivity(intent);
                    finish();
                } else if (AppConfig.showMainStartScreen.equals("1")) {
                    Intent intent = new Intent(Permission_Screen.this, Main_Start_Screen.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Permission_Screen.this, OptionActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                requestRequiredPermission();
            }
        });
    }

    /**
     * Asks for the same array in both branches; only the request code differs, 1000 on Android 11
     * and later and 101 before. That code decides how a denial is handled in
     * onRequestPermissionsResult: on Android 10 a denial gives a short toast, on Android 12 the
     * settings dialog.
     */
    private void requestRequiredPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String[] permissions = STORAGE_PERMISSIONS;
            ActivityCompat.requestPermissions(this, permissions, 1000);
        } else {
            String[] permissions = STORAGE_PERMISSIONS;
            ActivityCompat.requestPermissions(this, permissions, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is interrupted, leaves
        // the screen unchanged.
        if (grantResults.length > 0) {
            if (requestCode == 101) {
                // Results come back in the order of the requested array, so index 0 is the first
                // entry of STORAGE_PERMISSIONS and index 1 the second.
                boolean read = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (read && write) {
                    if (AppConfig.showSkipScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Skip_Screen.class);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.showStartScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Start_Screen.class);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.showMainStartScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Main_Start_Screen.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Permission_Screen.this, OptionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // After a denial the user stays here and may tap the grant image again to ask
                    // once more.
                    Toast.makeText(this, "Allow Permission to use App features!!", Toast.LENGTH_SHORT).show();
                }
            }

            // The two codes are distinct, so for any one result only this block or the one above
            // runs.
            if (requestCode == 1000) {

                boolean read = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                if (read && write) {
                    if (AppConfig.showSkipScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Skip_Screen.class);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.showStartScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Start_Screen.class);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.showMainStartScreen.equals("1")) {
                        Intent intent = new Intent(Permission_Screen.this, Main_Start_Screen.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Permission_Screen.this, OptionActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A denial on Android 11 or later offers a route to the app settings instead
                    // of a toast. The positive button hands this activity to
                    // OpenSettingsClickListener, and the negative one uses CancelClickListener.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle("Need Permissions");
                    alertDialogBuilder.setMessage(
                            "This app needs permission to use this feature. You can grant them in app settings.");
                    alertDialogBuilder.setPositiveButton("GO SETTINGS", new OpenSettingsClickListener(this));
                    alertDialogBuilder.setNegativeButton("Cancel", new CancelClickListener());
                    alertDialogBuilder.show();
                }

            }
        }
    }
}
