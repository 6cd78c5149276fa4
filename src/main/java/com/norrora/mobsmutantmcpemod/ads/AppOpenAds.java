package com.norrora.mobsmutantmcpemod.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norrora.mobsmutantmcpemod.App;

/**
 * Holds at most one app open ad with the time it was loaded. Each lifecycle callback only passes
 * its arguments to a.j along with their parameter names.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.q {
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime;
    /**
     * This is static, so every instance shares it. AppOpenFullScreenCallback sets it to true when
     * the ad is shown and back to false when it is dismissed.
     */
    public static boolean isShowingAd;
    public String adUnitId;
    public final App app;

    public AppOpenAds(App app) {
        this.app = app;

        adUnitId = "";
    }

    // A loaded ad is only considered usable for one hour
    public final boolean isAdAvailable() {
        // A null ad is never available, whatever loadTime holds. 3600000 ms is 60 × 60 × 1000.
        return appOpenAd != null && com.ironsource.mediationsdk.a0.a() - loadTime < 3600000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
        com.bumptech.glide.load.data.mediastore.a.j(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        com.bumptech.glide.load.data.mediastore.a.j(activity, "activity");
    }
}
