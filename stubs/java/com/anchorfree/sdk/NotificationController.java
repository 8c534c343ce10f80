// Stand-in for the VPN SDK's notification hub (island, no UI job reaches it): f the executor its
// notification updates run on.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.sdk.internal.NotificationServiceBinder;
import logging.Logger;

public class NotificationController {
    public final Logger a = new Logger("NotificationController");
    public NotificationServiceBinder e;
    public final Executor f;

    public NotificationController(Executor executor) {
        this.f = executor;
    }

    /** The notification UI of a state. */
    public static class StateNotification {
    }
}
