// Stand-in for the VPN SDK's retry policy: a failed call is retried when the filter takes its
// error and the device has a network.
package com.anchorfree.sdk.retry;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.anchorfree.sdk.b0;

import app.sdk.internal.RetryErrorFilter;
import bolts.Task;

public class RetryChecker implements b0.b_2 {
    public final RetryErrorFilter filter;
    public final ConnectivityManager networkState;

    public RetryChecker(RetryErrorFilter filter, ConnectivityManager networkState) {
        this.filter = filter;
        this.networkState = networkState;
    }

    @Override
    public Task<Boolean> a(int max, Exception error) {
        NetworkInfo network = networkState.getActiveNetworkInfo();
        return Task.forResult(filter.a(error) && network != null && network.isConnected());
    }
}
