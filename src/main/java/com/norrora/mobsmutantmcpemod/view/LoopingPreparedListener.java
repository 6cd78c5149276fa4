/*
 * One shared, stateless listener that sets a media player to loop once it reports prepared, so
 * playback repeats after reaching the end.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        it.setLooping(true);
    }

    public static final LoopingPreparedListener instance = new LoopingPreparedListener();

}
