/*
 * Holds the country list and the RecyclerView adapter that shows it, one row per AdState with a
 * flag and a name in the device's language. The adapter reads the countries field on every count
 * and bind. A new list therefore shows only after the adapter is told of the change. Each row's
 * click listener is given this presenter rather than a row position.
 */
package com.vs.screencast.tvcasting.adplace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.AdState;

import com.vs.screencast.tvcasting.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the country list: a flag and the country's name each; a tap goes to
 * CountrySelectClickListener.
 */
public class CountryListPresenter {
    public final CountrySelection selection;
    /**
     * Starts empty, so the list shows no rows until it is filled; it can be replaced as a whole
     * because the adapter reads the field each time.
     */
    public List<AdState> countries = new ArrayList<>();
    public final RegionsAdapter adapter = new RegionsAdapter();

    /**
     * Maps a position of the list to an index.
     */
    public interface CountrySelection {
        int a(int index);
    }

    public CountryListPresenter(CountrySelection selection) {
        this.selection = selection;
    }

    public class RegionsAdapter extends RecyclerView.Adapter<RegionsAdapter.RegionHolder> {

        public class RegionHolder extends RecyclerView.ViewHolder {
            public final ImageView flag;
            public final TextView name;

            public RegionHolder(View itemView) {
                super(itemView);
                flag = itemView.findViewById(R.id.region_flag);
                name = itemView.findViewById(R.id.region_name);
            }
        }

        @Override
        public RegionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
            // Set once when the row is created, not in onBindViewHolder, because a recycled row
            // keeps its listener across positions.
            row.setOnClickListener(new CountrySelectClickListener(CountryListPresenter.this));
            return new RegionHolder(row);
        }

        @Override
        public void onBindViewHolder(RegionHolder holder, int position) {
            // The country code drives both the flag and the name. If no drawable has the
            // lowercased code's name, getIdentifier returns 0 and the flag is left empty.
            String code = countries.get(position).config.getCountry();
            // Flags are drawables named by the lowercase country code, as on the VPN screen.
            holder.flag.setImageResource(holder.itemView.getResources().getIdentifier("drawable/" + code.toLowerCase(), null, holder.itemView.getContext().getPackageName()));
            // A Locale with an empty language and the code as its region gives the country's
            // display name, e.g. "DE" gives "Germany" on an English device.
            holder.name.setText(new Locale("", code).getDisplayCountry());
        }

        @Override
        public int getItemCount() {
            // Counts the current list, so replacing countries changes the row count at the next
            // notify.
            return countries.size();
        }
    }
}
