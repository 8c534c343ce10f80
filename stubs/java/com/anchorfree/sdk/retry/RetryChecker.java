// Stand-in for the VPN SDK's retry policy: a failed call is retried when the filter takes its
// error and the device has a network.
package com.anchorfree.sdk.retry;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.anchorfree.sdk.RemoteCallRunner;

import app.sdk.internal.RetryErrorFilter;
import bolts.Task;

public class RetryChecker implements RemoteCallRunner.RetryPolicy {
    public final RetryErrorFilter filter;
    public final ConnectivityManager networkState;

    public RetryChecker(RetryErrorFilter filter, ConnectivityManager networkState) {
        this.filter = filter;
        this.networkState = networkState;
    }

    @Override
    public Task<Boolean> shouldRetry(int max, Exception error) {
        NetworkInfo network = networkState.getActiveNetworkInfo();
        return Task.forResult(filter.a(error) && network != null && network.isConnected());
    }
}
