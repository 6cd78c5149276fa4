/* Stand-in for the Unity mediation SDK (not available here): only what this app calls; the listener
 * interfaces are shaped after this app's listeners. */
package com.unity3d.mediation;

import android.app.Activity;

import standin.AdStandIn;

public class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(adUnitId)) listener.onInterstitialFailedLoad(this, "No fill: " + adUnitId);
            else listener.onInterstitialLoaded(this);
        });
    }

    public void show(IInterstitialAdShowListener listener) {
        AdStandIn.log("Unity interstitial shown: " + adUnitId);
        AdStandIn.post(() -> listener.onInterstitialShowed(this));
        AdStandIn.post(() -> listener.onInterstitialClosed(this));
    }
}
