package com.vs.screencast.tvcasting;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Callback whose result is always discarded, and the constructor argument is not kept.
 */
public class VoidCallback implements OnSuccessListener {

    public VoidCallback(OptionActivity.Callback callback) {
    }

    @Override
    public void onSuccess(Object result) {
        // the result is ignored
    }
}
