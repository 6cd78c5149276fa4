/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import standin.AdStandIn;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxRewardedAdListener target = listener;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(adUnitId)) target.onAdLoadFailed(String.valueOf(adUnitId), new MaxError() {
            });
            else target.onAdLoaded(new MaxAd() {
            });
        });
    }

    /**
     * Unlike the SDK, which rewards only a watched video, this stub posts display, reward and hide
     * on every show.
     */
    public void showAd() {
        final MaxRewardedAdListener target = listener;
        final MaxAd ad = new MaxAd() {
        };
        AdStandIn.log("ApplovinMax rewarded shown: " + adUnitId);
        AdStandIn.post(() -> target.onAdDisplayed(ad));
        AdStandIn.post(() -> target.onUserRewarded(ad, new MaxReward() {
        }));
        AdStandIn.post(() -> target.onAdHidden(ad));
    }
}
