package com.norrora.mobsmutantmcpemod.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One show of an app open ad: the owner whose ad is shown and the action run when the show ends,
 * given true when showing failed.
 */
public final class AppOpenAdShowRequest {
    public final AppOpenAds appOpenAds;
    public final Function1<Boolean, Unit> onComplete;

    public AppOpenAdShowRequest(AppOpenAds appOpenAds, Function1<Boolean, Unit> onComplete) {
        this.appOpenAds = appOpenAds;
        this.onComplete = onComplete;
    }
}
