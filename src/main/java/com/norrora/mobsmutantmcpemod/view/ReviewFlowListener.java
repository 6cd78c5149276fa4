package com.norrora.mobsmutantmcpemod.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

/**
 * Callback for the review-info request: on success it starts the review flow on the held activity,
 * otherwise it only logs the error from c().
 */
public final class ReviewFlowListener<ResultT> implements com.google.android.play.core.tasks.a<ReviewInfo> {
    public final com.google.android.play.core.review.d reviewManager;
    public final MainActivity activity;

    @Override
    public final void a(com.google.android.play.core.tasks.l request) {
        com.bumptech.glide.load.data.mediastore.a.j(request, "request");
        if (request.e()) {
            Object result = request.d();
            com.bumptech.glide.load.data.mediastore.a.i(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;

            com.google.android.play.core.review.d manager = this.reviewManager;
            Activity launchingActivity = this.activity;
            Objects.requireNonNull(manager);
            // Launch of the in-app review flow, written out
            com.google.android.play.core.tasks.l flow;
            // When e() is true, no dialog is started; a fresh task is created and g(null) is
            // called on it, so the listener below is still attached.
            if (reviewInfo.e()) {
                flow = new com.google.android.play.core.tasks.l<>();
                flow.g(null);
            } else {
                // Otherwise the dialog activity gets the confirmation intent from d(), the decor
                // view's current system UI flags and a result receiver bound to completionSource.
                // That source's task a becomes the flow.
                Intent intent = new Intent(launchingActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.d());
                intent.putExtra("window_flags", launchingActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.i completionSource = new com.google.android.play.core.tasks.i();
                intent.putExtra("result_receiver", new com.google.android.play.core.review.c(manager.b, completionSource));
                launchingActivity.startActivity(intent);
                flow = completionSource.a;
            }
            com.bumptech.glide.load.data.mediastore.a.i(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // The same shared listener is attached whichever branch produced the flow.
            flow.a(ReviewSuccessListener.instance);
        } else {
            Log.d("Errorreview: ", String.valueOf(request.c()));
            Log.d("review", "failed to load");
        }
    }

    public ReviewFlowListener(MainActivity activity, com.google.android.play.core.review.d reviewManager) {
        super();
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
