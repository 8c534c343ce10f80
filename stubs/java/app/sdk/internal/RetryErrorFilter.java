// Stand-in for the VPN SDK's filter of retryable errors: failures to reach the server, not the
// server's own error answers.
package app.sdk.internal;

import app.api.errors.ApiErrorResponse;

public final class RetryErrorFilter {
    public static final RetryErrorFilter INSTANCE = new RetryErrorFilter();

    public boolean a(Exception error) {
        return !(error instanceof ApiErrorResponse);
    }
}
