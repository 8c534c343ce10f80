/*
 * Shows stored remotes in a vertical list through RemoteListAdapter and exposes the empty-state
 * view in a static field.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.ui.RemoteListAdapter;

/**
 * The saved remotes; emptyView shows while there are none, and RemoteOptionsListener shows it when
 * the last one is deleted.
 */
public class MyRemoteSaveActivity extends BaseActivity {
    /**
     * Static, so it refers to the view of the most recently created instance of this screen.
     */
    public static View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_remote_save);

        emptyView = findViewById(R.id.txt_empty);
        RecyclerView remoteList = findViewById(R.id.rv_saved_remotes);
        remoteList.setLayoutManager(new LinearLayoutManager(this));
        RemoteListAdapter adapter = new RemoteListAdapter(this);
        remoteList.setAdapter(adapter);
        // getItemCount reads the database, so this reflects the stored remotes at creation time.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
