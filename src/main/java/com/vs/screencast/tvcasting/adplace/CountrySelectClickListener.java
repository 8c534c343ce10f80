/*
 * Handles a tap on a country row. The row's adapter position in its RecyclerView picks the AdState
 * from the presenter's country list. The hosting activity is reached through the presenter's
 * selection, which must be a ServerListCallback. If the entry's loaded flag is false, the entry is
 * returned as the activity result and the activity finishes. Otherwise a short toast is shown and
 * the activity stays open.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.AdState;
import cast.ServerListCallback;

public class CountrySelectClickListener implements View.OnClickListener {
    public final CountryListPresenter parent;

    public CountrySelectClickListener(CountryListPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        CountryListPresenter.CountrySelection selection = parent.selection;
        // The tapped row's entry.
        AdState city = parent.countries.get(((RecyclerView) v.getParent()).getChildAdapterPosition(v));
        // The cast throws ClassCastException if the selection is any other type.
        Activity activity = ((ServerListCallback) selection).owner.activityHolder.activity;
        if (!city.loaded) {
            // Hand the chosen country back to the caller as JSON
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("Country_data", new Gson().toJson(city));
            intent.putExtra("Bundle", bundle);
            // The caller reads Bundle → Country_data.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Toast.makeText(activity, "premiumaa", Toast.LENGTH_SHORT).show();
        }
    }
}
