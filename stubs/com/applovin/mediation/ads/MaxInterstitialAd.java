/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAdListener target = listener;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(adUnitId)) target.onAdLoadFailed(String.valueOf(adUnitId), new MaxError() {
            });
            else target.onAdLoaded(new MaxAd() {
            });
        });
    }

    /**
     * Unlike the SDK's full-screen ad, this stub ignores the activity and just posts display, then
     * hide.
     */
    public void showAd() {
        final MaxAdListener target = listener;
        final MaxAd ad = new MaxAd() {
        };
        AdStandIn.log("ApplovinMax interstitial shown: " + adUnitId);
        AdStandIn.post(() -> target.onAdDisplayed(ad));
        AdStandIn.post(() -> target.onAdHidden(ad));
    }
}
