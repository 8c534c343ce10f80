/*
 * Pair of account identifiers that Gson reads from two JSON keys, one of them "email". Both fields
 * are private and show only through toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Social {

    @SerializedName("email")
    private String email;

    @SerializedName("vpnhub")
    private String vpnhubAccount;

    @Override
    public String toString() {
        return "Social{" +
                "email='" + email + '\'' +
                ", vpnhub='" + vpnhubAccount + '\'' +
                '}';
    }
}
