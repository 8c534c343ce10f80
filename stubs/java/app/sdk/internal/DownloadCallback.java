// Stand-in for the VPN SDK's download answer: the body is saved to a file in the downloader's
// directory, which completes the task; a failure fails it.
package app.sdk.internal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import bolts.TaskCompletionSource;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadCallback implements Callback {
    public final FileDownloader downloader;
    public final TaskCompletionSource completer;

    public DownloadCallback(FileDownloader downloader, TaskCompletionSource completer) {
        this.downloader = downloader;
        this.completer = completer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        completer.trySetError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        File file = File.createTempFile("download", null, downloader.dir);
        Files.write(file.toPath(), response.body().bytes());
        completer.trySetResult(file);
    }
}
