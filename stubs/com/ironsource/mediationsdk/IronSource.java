/* Stand-in for the IronSource SDK (not available here): only what this app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import standin.AdStandIn;

/** The app key of the last init decides whether the following load or show gets a fill. */
public final class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        final String key = appKey;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(key)) listener.onInterstitialAdLoadFailed(new IronSourceError("No fill: " + key));
            else listener.onInterstitialAdReady();
        });
    }

    /**
     * Posts opened, then closed, at once, while the real SDK shows the ad and reports closed when
     * the user leaves it.
     */
    public static void showInterstitial() {
        final InterstitialListener listener = interstitialListener;
        AdStandIn.log("IronSource interstitial shown: " + appKey);
        AdStandIn.post(listener::onInterstitialAdOpened);
        AdStandIn.post(listener::onInterstitialAdClosed);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void showRewardedVideo(String placementName) {
        final RewardedVideoListener listener = rewardedVideoListener;
        final String key = appKey;
        // Fill is decided here at show time from the app key; the real SDK loads rewarded videos
        // itself and rewards only completed views.
        if (AdStandIn.noFill(key)) {
            AdStandIn.post(() -> listener.onRewardedVideoAdShowFailed(new IronSourceError("No fill: " + key)));
            return;
        }
        AdStandIn.log("IronSource rewarded video shown: " + key);
        AdStandIn.post(listener::onRewardedVideoAdOpened);
        AdStandIn.post(() -> listener.onRewardedVideoAdRewarded(new Placement(placementName)));
        AdStandIn.post(listener::onRewardedVideoAdClosed);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        final String key = appKey;
        AdStandIn.post(() -> {
            if (!AdStandIn.noFill(key)) banner.setText("IronSource banner " + key);
        });
    }

    public static void onPause(Activity activity) {
    }
}
