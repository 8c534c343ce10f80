package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.listeners.OptionClickHandler;
import app.listeners.OptionClickListener;
import app.listeners.RemoteOptClickHandler;
import app.listeners.ScreenOptClickHandler;

/**
 * Walks through the test keys of the remote named by the "path" extra: the test key shows the
 * answer panel, Yes moves to the next prompt (after the last one the save screen opens), No marks
 * the first step again.
 */
public class TestingRemoteActivity extends BaseActivity {
    public int step;
    public TextView promptText;
    public TextView firstStepText;
    public TextView secondStepText;
    public TextView thirdStepText;
    public TextView fourthStepText;
    public String tvName;
    public View hiddenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing_remote);

        // The path is remotes/<category>/<brand>; its last part names the TV.
        String path = getIntent().getStringExtra("path");
        // For "remotes/living/Sony" this gives "Sony". With no slash, lastIndexOf is -1 and the
        // whole path is used, and a null path throws.
        tvName = path.substring(path.lastIndexOf('/') + 1);
        ((TextView) findViewById(R.id.txt_tv_name)).setText(tvName);

        promptText = findViewById(R.id.txt_prompt);
        firstStepText = findViewById(R.id.txt_step1);
        secondStepText = findViewById(R.id.txt_step2);
        thirdStepText = findViewById(R.id.txt_step3);
        fourthStepText = findViewById(R.id.txt_step4);
        // The answer panel that the test key shows.
        hiddenView = findViewById(R.id.ll_response);

        // Every listener on this screen gets 1, unlike the 0 that RemoteControlActivity passes.
        findViewById(R.id.txt_back).setOnClickListener(new RemoteOptClickHandler(this, 1));
        findViewById(R.id.txt_test_key).setOnClickListener(new OptionClickListener(this, 1));
        findViewById(R.id.txt_yes).setOnClickListener(new OptionClickHandler(this, 1));
        findViewById(R.id.txt_no).setOnClickListener(new ScreenOptClickHandler(this, 1));
    }
}
