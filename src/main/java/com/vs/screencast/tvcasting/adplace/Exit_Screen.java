package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.cast.AppConfig;
import app.listeners.MultiTargetClickListener;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

/**
 * Exit prompt shown as a screen: rate opens this app's store page, yes leaves through the
 * thank-you screen when its flag is "1" (else closes the task), no returns to the home screen.
 */
public class Exit_Screen extends app.base.BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);

        // The 1 selects the store-page action of the shared listener.
        findViewById(R.id.exit_rate).setOnClickListener(new MultiTargetClickListener(this, 1));

        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" enables the thank-you screen. Any other value closes
                // every activity in the task.
                if (AppConfig.thankYouScreenEnabled.equals("1")) {
                    startActivity(new Intent(Exit_Screen.this, Thankyou_Screen.class));
                    // The exit screen is finished so back from the thank-you screen does not
                    // return to it.
                    finish();
                } else {
                    finishAffinity();
                }
            }
        });

        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts the home screen again and then finishes the exit prompt, so back
                // does not reopen the prompt.
                startActivity(new Intent(Exit_Screen.this, OptionActivity.class));
                finish();
            }
        });
    }
}
