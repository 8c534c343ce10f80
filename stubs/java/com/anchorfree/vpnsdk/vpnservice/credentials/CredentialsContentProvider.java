// Stand-in for the VPN SDK's credentials provider (content://<package>.sdk.credentials), which the
// VPN service calls for credentials and start arguments. A credentials call waits for the
// credentials loader and answers {"response": CredentialsResponse} or {"exception": the error};
// the last stored start arguments are kept for the process's lifetime.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;

import app.credentials.CredentialsLoader;
import app.ucr.service.UploadTask;
import bolts.Task;
import bolts.TaskCompletionSource;
import callbacks.VpnCallback;
import errors.VpnError;
import logging.Logger;

public class CredentialsContentProvider extends ContentProvider {
    public static final Logger logger = new Logger("CredentialsContentProvider");

    private CredentialsLoader loader;
    private volatile VpnStartArguments startArguments;

    public static Uri a(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".sdk.credentials");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle answer = new Bundle();
        switch (method) {
            case "load_credentials":
            case "get_credentials": {
                TaskCompletionSource<CredentialsResponse> result = new TaskCompletionSource<>();
                loader().load(extras, "load_credentials".equals(method), new VpnCallback<CredentialsResponse>() {
                    @Override
                    public void onSuccess(CredentialsResponse response) {
                        result.setResult(response);
                    }

                    @Override
                    public void onFailure(VpnError error) {
                        result.setError(error);
                    }
                });
                Task<CredentialsResponse> task = result.getTask();
                try {
                    task.waitForCompletion();
                } catch (InterruptedException e) {
                    new UploadTask(result, 1).run();
                    answer.putSerializable("exception", e);
                    return answer;
                }
                if (task.isFaulted()) {
                    logger.error(task.getError(), "%s", method);
                    answer.putSerializable("exception", task.getError());
                } else {
                    answer.putParcelable("response", task.getResult());
                }
                return answer;
            }
            case "load_start_params":
                answer.putParcelable("response", startArguments);
                return answer;
            case "store_start_params":
                startArguments = extras.getParcelable("start_params");
                return answer;
            case "preload_credentials":
                loader().preload(extras.getString("virtualLocation"), extras);
                return answer;
            default:
                return super.call(method, arg, extras);
        }
    }

    private synchronized CredentialsLoader loader() {
        if (loader == null) {
            loader = new CredentialsLoader(getContext());
        }
        return loader;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
