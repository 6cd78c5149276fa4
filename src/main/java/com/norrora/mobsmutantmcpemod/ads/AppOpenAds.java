package com.norrora.mobsmutantmcpemod.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norrora.mobsmutantmcpemod.App;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one app open ad with the time it was loaded. Each lifecycle callback passes its
 * arguments to Intrinsics.checkNotNullParameter; onActivityStarted also keeps the activity, on
 * which onStart shows the ad as the app comes to the foreground.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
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
    public Activity currentActivity;

    public AppOpenAds(App app) {
        this.app = app;

        adUnitId = "";
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = System.currentTimeMillis();
            }
        };
    }

    public void loadAd() {
        AppOpenAd.load(app, adUnitId, new AdRequest.Builder().build(), loadCallback);
    }

    // Shows the ad on the last started activity, or loads one when none is available
    @Override
    public void onStart(LifecycleOwner owner) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(new AppOpenAdShowRequest(this, showFailed -> {
            loadAd();
            return Unit.INSTANCE;
        })));
        appOpenAd.show(currentActivity);
    }

    // A loaded ad is only considered usable for one hour
    public final boolean isAdAvailable() {
        // A null ad is never available, whatever loadTime holds.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < DateUtils.HOUR_IN_MILLIS;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
