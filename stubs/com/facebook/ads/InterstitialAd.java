/* Stand-in for the Facebook Audience Network SDK (not available here): only what this app calls. */
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        final InterstitialAdListener target = listener;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(placementId)) target.onError(this, new AdError("No fill: " + placementId));
            else target.onAdLoaded(this);
        });
    }

    /**
     * Posts displayed, then dismissed, at once and always returns true, while the real SDK opens a
     * full-screen ad and reports dismissal only when the user closes it.
     */
    public boolean show() {
        final InterstitialAdListener target = listener;
        AdStandIn.log("Fan interstitial shown: " + placementId);
        AdStandIn.post(() -> target.onInterstitialDisplayed(this));
        AdStandIn.post(() -> target.onInterstitialDismissed(this));
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
