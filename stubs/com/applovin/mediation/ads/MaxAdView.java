/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdStandIn;

/** A plain TextView that shows its network and unit id once loaded. */
public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (!AdStandIn.noFill(adUnitId)) setText("ApplovinMax banner " + adUnitId);
        });
    }
}
