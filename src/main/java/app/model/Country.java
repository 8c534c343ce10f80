/*
 * Country entry filled in by Gson, where the JSON key "servers" fills serverCount. Only the
 * country string has a getter; the server count shows only in toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("country")
    private String country;

    @SerializedName("servers")
    private int serverCount;

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "Country{" +
                "country='" + country + '\'' +
                ", servers=" + serverCount +
                '}';
    }
}
