package com.norrora.mobsmutantmcpemod.ads;

import android.content.Context;

import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo;

/**
 * Pairs a context with a Unity ad model, which starts out null.
 */
public final class UnityBannerConfig {
    public AdModeltrikijo adModel;
    public final Context context;

    public UnityBannerConfig(Context context) {
        com.bumptech.glide.load.data.mediastore.a.j(context, "context");
        this.context = context;
    }
}
