/*
 * Handles the countries request for ServerActivity: either outcome hides the progress bar and
 * shows the list, and on success each Country is wrapped in a new AdState with loaded false,
 * stored in the presenter's list, and the adapter is told to redraw.
 */
package app.cast;

import android.util.Log;
import android.view.View;

import com.vs.screencast.tvcasting.adplace.CountryListPresenter;
import com.vs.screencast.tvcasting.adplace.ServerActivity;

import app.api.response.CountriesResponse;
import app.model.Country;
import errors.VpnError;

import java.util.ArrayList;
import java.util.List;

public class RegionsLoadCallback implements f4.a_2 {
    public final ServerActivity activity;

    public RegionsLoadCallback(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object data) {
        CountriesResponse regionsResponse = (CountriesResponse) data;
        ServerActivity serverActivity = activity;
        serverActivity.regionsProgressBar.setVisibility(View.GONE);
        serverActivity.regionsRecyclerView.setVisibility(View.VISIBLE);
        Log.e("jdoe", "success: " + regionsResponse.a().size());
        setRegions(regionsResponse.a());
    }

    @Override
    public void b(VpnError error) {
        // On error the list is shown with whatever it held before; no message or retry is
        // triggered here.
        ServerActivity serverActivity = activity;
        serverActivity.regionsProgressBar.setVisibility(View.GONE);
        serverActivity.regionsRecyclerView.setVisibility(View.VISIBLE);
    }

    public void setRegions(List<Country> passedRegions) {
        // we store all of the regions
        CountryListPresenter presenter = activity.presenter;
        // A new list replaces the old one rather than clearing it, so anything still holding the
        // previous list reference keeps the old entries.
        presenter.countries = new ArrayList<>();

        Log.e("TAG", "setRegions: "+passedRegions.size());
        for (int i = 0; i < passedRegions.size(); i++) {
            AdState el = new AdState();
            el.config = passedRegions.get(i);
            el.loaded = false;
            presenter.countries.add(el);
        }
        presenter.adapter.notifyDataSetChanged();

    }

}
