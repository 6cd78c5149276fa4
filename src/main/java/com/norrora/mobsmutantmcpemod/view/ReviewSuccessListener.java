/*
 * One shared, stateless completion listener for the review flow; it logs one debug line under the
 * review tag whatever the task's outcome and never reads its result.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccessListener<ResultT> implements com.google.android.play.core.tasks.OnCompleteListener<Void> {
    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("review", "sukses");
    }

    public static final ReviewSuccessListener instance = new ReviewSuccessListener();

}
