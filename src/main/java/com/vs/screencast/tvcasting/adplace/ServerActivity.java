/*
 * Shows the countries the VPN backend offers in a RecyclerView backed by a CountryListPresenter's
 * adapter. onCreate builds the presenter with a ServerListCallback and an ActivityHolder, both
 * given this activity. It then asks the backend for countries, with a RegionsLoadCallback holding
 * this activity to take the reply.
 */
package com.vs.screencast.tvcasting.adplace;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.RegionsLoadCallback;
import app.listeners.SaveRemoteOrServerClickListener;
import butterknife.ButterKnife;
import cast.ActivityHolder;
import cast.ServerListCallback;
import vpnsdk.VpnManager;

import com.vs.screencast.tvcasting.R;

/**
 * The country list: loads the countries the VPN backend offers and returns the tapped one to the
 * VPN screen (CountrySelectClickListener).
 */
public class ServerActivity extends AppCompatActivity {
    public RecyclerView regionsRecyclerView;
    public ProgressBar regionsProgressBar;
    public CountryListPresenter presenter;
    public ActivityHolder activityHolder;

    /**
     * Marks the holders of a ServerActivity (ServerActivityCallback).
     */
    public interface Callback {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Must follow setContentView, so the inflated views exist to bind to.
        ButterKnife.bind(this);
        // Created before the country request at the end of onCreate, so the presenter exists
        // before any reply arrives through this activity.
        presenter = new CountryListPresenter(new ServerListCallback(this));
        activityHolder = new ActivityHolder(this);
        findViewById(R.id.server_back).setOnClickListener(new SaveRemoteOrServerClickListener(this, 1));
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the screen shows no rows until the countries
        // arrive.
        regionsRecyclerView.setAdapter(presenter.adapter);
        // Asynchronous: this returns at once, and the countries reach RegionsLoadCallback later.
        VpnManager.getInstance().getBackend().countries(new RegionsLoadCallback(this));
    }
}
