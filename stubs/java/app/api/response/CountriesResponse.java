// Stand-in for the VPN SDK's partner API countries response.
package app.api.response;

import app.model.Country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesResponse {
    @SerializedName("countries")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }

    /** getCountries() under the name RegionsLoadCallback uses. */
    public List<Country> a() {
        return getCountries();
    }
}
