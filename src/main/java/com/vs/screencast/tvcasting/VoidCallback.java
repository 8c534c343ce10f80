/*
 * An OnSuccessListener that does nothing: its constructor discards the review-info listener it is
 * given, and onSuccess ignores its result.
 */
package com.vs.screencast.tvcasting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;

public class VoidCallback implements OnSuccessListener {

    public VoidCallback(OnCompleteListener<ReviewInfo> callback) {
    }

    @Override
    public void onSuccess(Object result) {
        // the result is ignored
    }
}
