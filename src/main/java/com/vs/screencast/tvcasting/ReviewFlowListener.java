package com.vs.screencast.tvcasting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion listener of the launched review flow; the outcome is ignored, and the constructor
 * argument is not kept.
 */
public class ReviewFlowListener implements OnCompleteListener<Void> {

    public ReviewFlowListener(OnCompleteListener<ReviewInfo> requestListener) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        // the outcome is ignored
    }
}
