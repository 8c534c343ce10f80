/*
 * Shows a thank-you layout that ignores the back key, then closes the app's task after 2.5
 * seconds.
 */
package com.vs.screencast.tvcasting.adplace;

import android.os.Bundle;
import android.os.Handler;

import com.vs.screencast.tvcasting.R;
import androidx.appcompat.app.AppCompatActivity;

public class Thankyou_Screen extends AppCompatActivity {
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou_screen);

        // Created in onCreate, this Handler posts to the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2500);

    }
}
