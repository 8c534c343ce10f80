/*
 * Shows a country on the activity held by holder: its flag image and display name, or the earth
 * icon and the select-country prompt when the code is empty. It changes views, so it must run on
 * the main thread.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.res.Resources;

import com.vs.screencast.tvcasting.R;

import java.util.Locale;

public class CountryFlagUpdater implements Runnable {
    public final UIActivity.UIActivityCountryHandler holder;
    public final String countryCode;

    public CountryFlagUpdater(UIActivity.UIActivityCountryHandler holder, String countryCode) {
        this.holder = holder;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        // Resets to the earth icon and prompt first, so a code with no flag drawable keeps the
        // earth icon rather than an earlier flag.
        holder.uiActivity.country_flag.setImageDrawable(holder.uiActivity.getResources().getDrawable(R.drawable.ic_earth));
        holder.uiActivity.selectedServerTextView.setText(R.string.select_country);
        // countryCode must be non-null. A Locale with an empty language and the code "DE" makes
        // getDisplayCountry() return the country name in the device's default language, for
        // example "Germany" on an English device.
        if (!countryCode.equals("")) {
            Locale obj = new Locale("", countryCode);
            Resources resources = holder.uiActivity.getResources();
            // Flag drawables are looked up by lowercase code; getIdentifier returns 0 when no such
            // drawable exists, and the earth icon then stays.
            String resourceName = "drawable/" + countryCode.toLowerCase();
            int flag = resources.getIdentifier(resourceName, null, holder.uiActivity.getPackageName());
            if (flag != 0) {
                holder.uiActivity.country_flag.setImageResource(flag);
            }
            holder.uiActivity.selectedServerTextView.setText(obj.getDisplayCountry());
        } else {
            holder.uiActivity.country_flag.setImageDrawable(holder.uiActivity.getResources().getDrawable(R.drawable.ic_earth));
            holder.uiActivity.selectedServerTextView.setText(R.string.select_country);
        }
    }
}
