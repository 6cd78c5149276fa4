/*
 * A shared singleton that turns on looping for each MediaPlayer once that player finishes
 * preparing.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.media.MediaPlayer;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer it) {
        it.setLooping(true);
    }

    public static final LoopingPlayerListener instance = new LoopingPlayerListener();
}
