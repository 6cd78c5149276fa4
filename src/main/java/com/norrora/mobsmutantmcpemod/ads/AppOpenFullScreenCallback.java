/*
 * Tracks the full-screen life of an app open ad for AppOpenAds. Showing sets the static
 * isShowingAd flag, which makes onStart return early. Dismissal and failure both drop the held ad
 * and pass a flag to the request's onComplete: false after a dismissal, true after a failure.
 */
package com.norrora.mobsmutantmcpemod.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdShowRequest owner;

    public AppOpenFullScreenCallback(AppOpenAdShowRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // With the ad nulled, isAdAvailable returns false, so the same ad is never shown twice.
        owner.appOpenAds.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        owner.onComplete.invoke(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        Log.d("AppOpenAd", "failed: " + adError.getMessage());
        // The failed ad is cleared, so the next request loads a new one.
        owner.appOpenAds.appOpenAd = null;
        owner.onComplete.invoke(true);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAds.isShowingAd = true;
    }
}
