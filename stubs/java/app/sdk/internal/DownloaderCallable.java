// Stand-in for the VPN SDK's step before a download: makes the downloader's directory.
package app.sdk.internal;

import java.util.concurrent.Callable;

public final class DownloaderCallable implements Callable<Object> {
    public final FileDownloader downloader;
    public final int kind;

    public DownloaderCallable(FileDownloader downloader, int kind) {
        this.downloader = downloader;
        this.kind = kind;
    }

    @Override
    public Object call() {
        downloader.dir.mkdirs();
        return null;
    }
}
