/*
 * Holds the context and the model whose banner value BannerAdListener uses for its Unity fallback.
 * adModel starts null, and a null context is rejected.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.content.Context;

import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo;
import kotlin.jvm.internal.Intrinsics;

public final class UnityBannerConfig {
    public AdModeltrikijo adModel;
    public final Context context;

    public UnityBannerConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
