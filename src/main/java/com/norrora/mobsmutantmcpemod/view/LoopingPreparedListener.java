package com.norrora.mobsmutantmcpemod.view;

import android.media.MediaPlayer;

/**
 * Stateless shared listener; looping is set once the player is prepared, so playback repeats until
 * stopped.
 */
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer it) {
        com.bumptech.glide.load.data.mediastore.a.i(it, "it");
        it.setLooping(true);
    }

    public static final LoopingPreparedListener instance = new LoopingPreparedListener();

}
