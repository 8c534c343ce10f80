package app.model;

import r9.b_2;

/**
 * Populated by key from "country" and "servers"; only the country name has a getter.
 */
public class Country {
    @b_2("country")
    private String country;

    @b_2("servers")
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
