// Stand-in for the VPN SDK's first step of the HTTP client set-up; the builder's defaults stay.
package app.http;

import okhttp3.OkHttpClient;

public final class ClientBuilderSetup {
    public static void apply(OkHttpClient.Builder builder) {
    }
}
