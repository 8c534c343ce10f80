// Stand-in for the VPN SDK's maker of remote file entries: what each entry is built with.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.sdk.internal.FileDownloader;

public class DefaultFilesProvider {
    public final KeyValueStorage storage;
    public final int flags;
    public final FileDownloader downloader;
    public final Object options;
    public final Executor executor;

    public DefaultFilesProvider(KeyValueStorage storage, int flags, FileDownloader downloader, Object options, Executor executor) {
        this.storage = storage;
        this.flags = flags;
        this.downloader = downloader;
        this.options = options;
        this.executor = executor;
    }
}
