// Stand-in for the VPN SDK's step after a download: logs and hands the file (or the error) on.
package app.sdk.internal;

import bolts.Continuation;
import bolts.Task;

public final class DownloaderContinuation implements Continuation {
    public final FileDownloader downloader;
    public final int kind;

    public DownloaderContinuation(FileDownloader downloader, int kind) {
        this.downloader = downloader;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (task.isFaulted()) {
            throw task.getError();
        }
        FileDownloader.LOGGER.debug(null, "Downloaded %s", task.getResult());
        return task.getResult();
    }
}
