package com.vs.screencast.tvcasting.adplace;

/**
 * Exit helper called just before a screen closes the whole task.
 */
public class AppUtils {

    /**
     * Drops the interstitial manager's static activity and pending actions, so nothing holds or
     * later runs on the closed screens.
     */
    public static void prepareExit() {
        // All three fields are static, so without this they would outlive the closed screens.
        InterstitialAdManager2.exitAction = null;
        InterstitialAdManager2.adClosedAction = null;
        InterstitialAdManager2.activity = null;
    }
}
