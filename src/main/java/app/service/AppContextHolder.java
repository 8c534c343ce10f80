/*
 * Keeps one Android Context in a final field for shared use.
 */
package app.service;

import android.content.Context;

public class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
