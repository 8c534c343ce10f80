// Stand-in for the VPN SDK's updater of one remote file: the file, its downloader and executor.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.sdk.internal.FileDownloader;

public class RemoteFileUpdater extends w_2 {
    public final RemoteFileInfo info;
    public final FileDownloader downloader;
    public final Object options;
    public final Executor executor;

    public RemoteFileUpdater(RemoteFileInfo info, FileDownloader downloader, Object options, Executor executor) {
        super(info);
        this.info = info;
        this.downloader = downloader;
        this.options = options;
        this.executor = executor;
    }
}
