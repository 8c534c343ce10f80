/*
 * An ad-closed callback whose body does nothing; the constructor also ignores the holder passed
 * in.
 */
package com.vs.screencast.tvcasting.adplace;

public class AdCloseNoopCallback implements MyApplication.AdCallback {
    public AdCloseNoopCallback(MyApplication.AppOpenAdHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
