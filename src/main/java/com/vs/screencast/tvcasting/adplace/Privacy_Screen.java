/*
 * Shows the privacy text from an HTML string resource plus a tappable policy link, and hands the
 * agree tap to ClearOrPrivacyClickListener with this activity and 1. Back presses are swallowed,
 * so the agree button is the way forward.
 */
package com.vs.screencast.tvcasting.adplace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClearOrPrivacyClickListener;

import com.vs.screencast.tvcasting.R;

public class Privacy_Screen extends AppCompatActivity {

    public CheckBox checkBox;
    public TextView privacyText, mainContent;
    public ImageView agreeButton;
    public LinearLayout checkLayout;

    /**
     * Lint's NewApi check is silenced for the Html.fromHtml call with a mode flag, which needs API
     * 24.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_screen);

        checkBox = findViewById(R.id.chek_1);
        agreeButton = findViewById(R.id.iagree);
        privacyText = findViewById(R.id.pri_txt);
        checkLayout = findViewById(R.id.check_lay);
        mainContent = findViewById(R.id.main_content);

        SharedPreferences preferences = getSharedPreferences("MyPrefFile1", Context.MODE_PRIVATE);
        preferences.getBoolean("permission", false);

        mainContent.setText(Html.fromHtml(getString(R.string.privacy_polivy), Html.FROM_HTML_MODE_COMPACT));

        {
            String text = "<a href=\"https://policy.example/privacy-policy.html\">Privacy Policy</a> ";
            privacyText.setText(Html.fromHtml(text));
        }

        // Without LinkMovementMethod the anchor would render as styled text, but taps would not
        // open it.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        agreeButton.setOnClickListener(new ClearOrPrivacyClickListener(this, 1));

    }

    /**
     * Empty and without a super call, so back never finishes this screen.
     */
    @Override
    public void onBackPressed() {

    }

}
