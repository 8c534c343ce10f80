// Stand-in for Facebook Audience Network's ad error (com.facebook.ads.AdError), which no registry
// serves.
package com.facebook.ads;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
