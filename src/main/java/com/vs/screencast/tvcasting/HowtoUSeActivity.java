package com.vs.screencast.tvcasting;

import android.content.Context;
import android.os.Bundle;

import app.base.BaseActivity;

/**
 * How-to page for screen casting. Opening it records in the "how to use" preferences that it was
 * seen, which lets the cast screen's start button open the cast settings.
 */
public class HowtoUSeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto_use);
        // This is set on every open, not only the first. apply() updates memory at once and writes
        // to disk in the background.
        getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE).edit().putBoolean("isChecked_how2Use", true).apply();
    }
}
