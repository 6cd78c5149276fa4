/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.AdStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxNativeAdListener target = listener;
        AdStandIn.post(() -> {
            if (AdStandIn.noFill(adUnitId)) {
                target.onNativeAdLoadFailed(String.valueOf(adUnitId), new MaxError() {
                });
                return;
            }
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.setText("ApplovinMax native ad " + adUnitId);
            target.onNativeAdLoaded(view, new MaxAd() {
            });
        });
    }

    /**
     * Does nothing in this stub, while the SDK's destroy frees the given native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
