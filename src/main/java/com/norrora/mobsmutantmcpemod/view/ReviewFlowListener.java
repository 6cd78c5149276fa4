/*
 * Second step of an in-app review. When the review-info task completes, it launches the review
 * flow through the held manager on the held activity. It then attaches the shared
 * ReviewSuccessListener, which logs when the flow ends. Nothing is retried after a failure.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for the review-info request: on success it starts the review flow on the held activity,
 * otherwise it only logs the error from getException().
 */
public final class ReviewFlowListener<ResultT> implements com.google.android.play.core.tasks.OnCompleteListener<ReviewInfo> {
    public final com.google.android.play.core.review.ReviewManager reviewManager;
    public final MainActivity activity;

    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            Object result = request.getResult();
            // On a successful task the result is expected to be non-null; this check throws
            // instead of passing null on.
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;

            com.google.android.play.core.review.ReviewManager manager = this.reviewManager;
            Activity launchingActivity = this.activity;
            // Throws at once if the manager given to the constructor was null, before any launch
            // is attempted.
            Objects.requireNonNull(manager);
            // Launch of the in-app review flow
            com.google.android.play.core.tasks.Task flow = manager.launchReviewFlow(launchingActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // Added as a completion listener, so the shared instance runs whether the flow task
            // succeeds or fails.
            flow.addOnCompleteListener(ReviewSuccessListener.instance);
        } else {
            Log.d("Errorreview: ", String.valueOf(request.getException()));
            // A second, fixed line under the review tag follows the exception text, so failures
            // can be filtered by that tag.
            Log.d("review", "failed to load");
        }
    }

    public ReviewFlowListener(MainActivity activity, com.google.android.play.core.review.ReviewManager reviewManager) {
        super();
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
