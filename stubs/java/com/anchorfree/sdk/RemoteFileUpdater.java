// Stand-in for the VPN SDK's updater of one remote file: the file, its downloader and executor;
// a(error) reports a failed download or save.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.sdk.internal.FileDownloader;
import logging.Logger;

public class RemoteFileUpdater {
    public static final Logger LOGGER = new Logger("RemoteFileUpdater");

    public final RemoteFileInfo info;
    public final FileDownloader downloader;
    public final Object options;
    public final Executor executor;

    public RemoteFileUpdater(RemoteFileInfo info, FileDownloader downloader, Object options, Executor executor) {
        this.info = info;
        this.downloader = downloader;
        this.options = options;
        this.executor = executor;
    }

    public void a(Throwable error) {
        LOGGER.error(error, "Update of %s failed", info.id);
    }
}
