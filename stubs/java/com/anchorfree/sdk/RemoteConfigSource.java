// Stand-in for the VPN SDK's remote config source of a loader: the partner API client's
// /user/remoteConfig as a task.
package com.anchorfree.sdk;

import app.model.CallbackData;
import app.sdk.internal.ApiClient;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.VpnCallback;
import errors.VpnError;

public class RemoteConfigSource {
    public final ApiClient api;

    public RemoteConfigSource(ApiClient api) {
        this.api = api;
    }

    public Task<CallbackData> fetch() {
        TaskCompletionSource<CallbackData> result = new TaskCompletionSource<>();
        api.backend.remoteConfig(new VpnCallback<CallbackData>() {
            @Override
            public void onSuccess(CallbackData data) {
                result.setResult(data);
            }

            @Override
            public void onFailure(VpnError error) {
                result.setError(error);
            }
        });
        return result.getTask();
    }
}
