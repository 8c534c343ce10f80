// Stand-in for the VPN SDK's tracking hub (CNL/tracking part, no UI job reaches it): b the
// context, check whether to report, the reporter, f its executor, g the tracker delegate made
// from a class spec, h its logger.
package com.anchorfree.sdk;

import android.content.Context;

import java.util.concurrent.Executor;

import app.tracking.TrackerDelegate;
import bolts.Task;
import logging.Logger;

public class e0_2 {
    public static final Logger h = new Logger("Tracker");

    public final Context b;
    public final Check check;
    public final TrackingReporter reporter;
    public final Executor f;
    public TrackerDelegate g;

    public e0_2(Context context, Check check, TrackingReporter reporter, Executor executor) {
        this.b = context;
        this.check = check;
        this.reporter = reporter;
        this.f = executor;
    }

    /** Whether tracking is on: isOn() completes with TRUE or FALSE. */
    public interface Check {
        Task<Boolean> isOn();
    }

    public interface a_2 {
    }
}
