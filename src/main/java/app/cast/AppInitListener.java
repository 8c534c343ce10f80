package app.cast;

import com.vs.screencast.tvcasting.adplace.MyApplication;

import adinit.AdInitializer;

public class AppInitListener implements AdInitializer.InitCallback {
    /**
     * Nothing from the app is kept.
     */
    public AppInitListener(MyApplication app) {
    }
}
