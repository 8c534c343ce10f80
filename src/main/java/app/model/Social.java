package app.model;

import r9.b_2;

/**
 * Two account identifiers mapped from the "email" and "vpnhub" keys.
 */
public class Social {

    @b_2("email")
    private String email;

    @b_2("vpnhub")
    private String vpnhubAccount;

    @Override
    public String toString() {
        return "Social{" +
                "email='" + email + '\'' +
                ", vpnhub='" + vpnhubAccount + '\'' +
                '}';
    }
}
