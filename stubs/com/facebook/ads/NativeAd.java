/* Stand-in for the Facebook Audience Network SDK (not available here): only what this app calls. */
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

public class NativeAd extends NativeAdBase {
    final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(placementId)) listener.onError(this, new AdError("No fill: " + placementId));
            else listener.onAdLoaded(this);
        });
    }
}
