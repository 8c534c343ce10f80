/*
 * A Bolts continuation with three behaviours picked by kind. Kind 0 loads credentials through the
 * backend's call runner, using the configured retry count and a retry checker. Kind 1 starts an
 * asynchronous OkHttp download and returns a task that DownloadCallback completes. Any other kind
 * takes a client list from the previous task, checks two remote files per client, and runs a
 * download chain for each stale file, with a kind-1 DispatchTask as the download step.
 */
package app.sdk.internal;

import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;
import com.anchorfree.sdk.PartnerBackend;
import com.anchorfree.sdk.DefaultFilesProvider;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.RemoteFileInfo;
import com.anchorfree.sdk.RemoteFileUpdater;
import com.anchorfree.sdk.RemoteFilesUpdater;
import com.anchorfree.sdk.retry.RetryChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.partner.auth.CredentialsStoreTask;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import logging.Logger;
import okhttp3.Call;
import okhttp3.Request;
import app.model.CredentialsRequest;

public final class DispatchTask implements Continuation {
    /**
     * Kind 0 selects the credentials branch and kind 1 the download branch; any other value
     * selects the remote-file refresh, and target and extra are cast to match that branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchTask(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 0: {
                // fetch credentials with retries
                PartnerBackend parent = (PartnerBackend) target;
                CredentialsRequest session = (CredentialsRequest) this.extra;
                // LoadTaskFactory supplies each attempt, and the attempts are bounded by
                // retryCount(). The RetryChecker combines RetryErrorFilter with the network state
                // to decide whether a failed attempt is retried.
                return parent.calls.run("credentials", null, new LoadTaskFactory(parent, session), 0, parent.settings.retryCount(), new RetryChecker(RetryErrorFilter.INSTANCE, parent.networkState));
            }
            case 1: {
                // download the given url, completing the returned task from the callback
                FileDownloader cache = (FileDownloader) target;
                String url = (String) this.extra;
                Logger logger = FileDownloader.LOGGER;
                // The completion source turns OkHttp's callback-style enqueue into a Bolts task,
                // and the returned task finishes only once DownloadCallback sets a result or an
                // error.
                TaskCompletionSource completer = new TaskCompletionSource();
                logger.debug(null, "Download from " + url);
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                Call call = cache.httpClient.newCall(request);
                call.enqueue(new DownloadCallback(cache, completer));
                return completer.getTask();
            }
            default: {
                // refresh the remote files of every client
                RemoteFilesUpdater sdk = (RemoteFilesUpdater) target;
                Credentials credentials = (Credentials) this.extra;
                Logger logger = RemoteFilesUpdater.LOGGER;
                Objects.requireNonNull(sdk);
                // A null or empty client list skips all work and yields a completed null task.
                List clients = (List) result.getResult();
                Task resultTask;
                if (clients != null && clients.size() > 0) {
                    LinkedList list = new LinkedList<>();
                    for (ClientInfo info : (List<ClientInfo>) clients) {
                        // These files hold the remote version for each file name of this carrier;
                        // when they are null, both of the carrier's entries get a completed null
                        // task.
                        RemoteConfigLoader.FilesObject files = new RemoteConfigRepository(sdk.storage, sdk.serializer,
                                info.getCarrierId()).getFiles();
                        String carrierId = info.getCarrierId();
                        DefaultFilesProvider configProvider = (DefaultFilesProvider) sdk.entriesFactory;
                        Objects.requireNonNull(configProvider);
                        // Each client gets two updaters, bpl and cnl, which share the provider's
                        // storage, downloader, options and executor; only the bpl info also
                        // receives the provider flags.
                        ArrayList entryList = new ArrayList<>();
                        entryList.add(new RemoteFileUpdater(new RemoteFileInfo(configProvider.storage, carrierId, "bpl",
                                configProvider.flags), configProvider.downloader, configProvider.options, configProvider.executor));
                        entryList.add(new RemoteFileUpdater(new RemoteFileInfo(configProvider.storage, carrierId, "cnl"),
                                configProvider.downloader, configProvider.options, configProvider.executor));
                        for (RemoteFileUpdater entry : (ArrayList<RemoteFileUpdater>) entryList) {
                            Task entryTask;
                            if (files != null) {
                                String version = files.getValueForKey(entry.info.name);
                                // update when the remote version differs from the stored one or the local copy is missing
                                boolean needsUpdate;
                                // Example: remote v2 and stored v1 needs an update. Remote v2 and
                                // stored v2 also needs one when the local path is empty or the
                                // file is gone. An empty remote version never triggers an update.
                                if (!TextUtils.isEmpty(version)) {
                                    RemoteFileInfo fileInfo = entry.info;
                                    String stored = fileInfo.storage.getString(fileInfo.prefKey(), "");
                                    String path = entry.info.localPath();
                                    needsUpdate = !version.equals(stored) || TextUtils.isEmpty(path) || !new File(path).exists();
                                } else {
                                    needsUpdate = false;
                                }
                                if (needsUpdate) {
                                    // Only the first server's region goes into the URL, so the
                                    // credentials must list at least one server or get(0) throws.
                                    CredentialsServer server = (CredentialsServer) credentials.getServers().get(0);
                                    RemoteFileInfo fileInfo = entry.info;
                                    String url = String.format("https://api-%s.files-host.example/storage/project/%s/files/%s/%s",
                                            server.getRegion(), fileInfo.carrierId, fileInfo.name, files.getValueForKey(fileInfo.name));
                                    FileDownloader downloader = entry.downloader;
                                    // The steps run in order: DownloaderCallable kind 0, then this
                                    // class's kind 1 downloads the URL, then
                                    // DownloaderContinuation kind 0, and finally
                                    // CredentialsStoreTask kind 1 on the updater's executor.
                                    Task prepared = Task.call(new DownloaderCallable(downloader, 0));
                                    entryTask = prepared.continueWithTask(new DispatchTask(downloader, url, 1))
                                            .continueWith(new DownloaderContinuation(downloader, 0))
                                            .continueWith(new CredentialsStoreTask(entry, files, 1), entry.executor, null);
                                } else {
                                    entryTask = Task.forResult(null);
                                }
                            } else {
                                entryTask = Task.forResult(null);
                            }
                            // Each file adds exactly one task, so three clients give six tasks to
                            // whenAll. Because continueWith is used to combine them, a failed
                            // download still ends in a null result.
                            list.add(entryTask);
                        }
                    }
                    // The per-file tasks are combined with Task.whenAll and mapped through NoopTask, so
                    // the overall result is null.
                    resultTask = Task.whenAll(list).continueWith(NoopTask.INSTANCE);
                } else {
                    resultTask = Task.forResult(null);
                }
                return resultTask;
            }
        }
    }
}
