package com.vs.screencast.tvcasting.adplace;

import org.json.JSONObject;

/**
 * Holds the application reference for JSON responses. No response handling is defined here.
 */
public class ApplicationJsonListener implements x4.q.b_2<JSONObject> {
    public final MyApplication application;

    public ApplicationJsonListener(MyApplication application) {
        this.application = application;
    }
}
