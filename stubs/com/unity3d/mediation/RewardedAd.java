/* Stand-in for the Unity mediation SDK (not available here): only what this app calls; the listener
 * interfaces are shaped after this app's listeners. */
package com.unity3d.mediation;

import android.app.Activity;

import standin.AdStandIn;

public class RewardedAd {
    private final String adUnitId;

    public RewardedAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IRewardedAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(adUnitId)) listener.onRewardedFailedLoad(this, "No fill: " + adUnitId);
            else listener.onRewardedLoaded(this);
        });
    }

    public void show(IRewardedAdShowListener listener) {
        AdStandIn.log("Unity rewarded shown: " + adUnitId);
        AdStandIn.post(() -> listener.onRewardedShowed(this));
        AdStandIn.post(() -> listener.onUserRewarded(this));
        AdStandIn.post(() -> listener.onRewardedClosed(this));
    }
}
