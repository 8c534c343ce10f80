// Stand-in for the VPN SDK's remote file downloader: its HTTP client.
package app.sdk.internal;

import logging.Logger;
import okhttp3.OkHttpClient;

public class FileDownloader {
    public static final Logger LOGGER = new Logger("FileDownloader");

    public final OkHttpClient httpClient;
    public final java.io.File dir;

    public FileDownloader(OkHttpClient httpClient, java.io.File dir) {
        this.httpClient = httpClient;
        this.dir = dir;
    }
}
