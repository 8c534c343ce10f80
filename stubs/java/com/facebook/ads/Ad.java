// Stand-in for Facebook Audience Network's ad type (com.facebook.ads.Ad), which no registry serves.
package com.facebook.ads;

public interface Ad {
}
