/*
 * A shared, stateless continuation that ignores the finished task, whether it failed or not, and
 * always returns null without logging.
 */
package app.sdk.internal;

import com.anchorfree.sdk.RemoteFilesUpdater;

import bolts.Continuation;
import bolts.Task;
import logging.Logger;

public final class NoopTask implements Continuation {
    public static final NoopTask INSTANCE = new NoopTask();

    @Override
    public final Object then(Task result) {
        Logger logger = RemoteFilesUpdater.LOGGER;
        return null;
    }
}
