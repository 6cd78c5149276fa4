package com.norrora.mobsmutantmcpemod.view;

import android.util.Log;

/**
 * Stateless, so one shared instance serves every review flow; it only logs.
 */
public final class ReviewSuccessListener<ResultT> implements com.google.android.play.core.tasks.a<Void> {
    @Override
    public final void a(com.google.android.play.core.tasks.l it) {
        com.bumptech.glide.load.data.mediastore.a.j(it, "it");
        Log.d("review", "sukses");
    }

    public static final ReviewSuccessListener instance = new ReviewSuccessListener();

}
